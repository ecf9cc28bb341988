/* Stands for kotlin-reflect's ValueParameterData: a new parameter's type (a) and whether it has a default value (b). */
package oo

class h_2(@JvmField val a: sp.b0_2, @JvmField val b: Boolean)
