/* Shrunk name of kotlin-reflect's JvmType. */
package uo

abstract class k_2
