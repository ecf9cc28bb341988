/* Stands for kotlin-reflect's JvmType.Object (i = its internal name). */
package uo

class i_2(@JvmField val i: String) : k_2()
