/* Stands for kotlin-reflect's JvmType. */
package uo

abstract class k_2
