/* Stands for the stdlib's Pair (a = first, b = second). */
package zm

data class l_2(@JvmField val a: Any?, @JvmField val b: Any?)
