/* Stands for kotlin-reflect's JvmType.Primitive (i = its primitive type). */
package uo

class j(@JvmField val i: jp.c_2) : k_2()
