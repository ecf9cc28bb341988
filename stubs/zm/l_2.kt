/* Shrunk name of the stdlib's Pair as R8 left it (a = first, b = second). */
package zm

data class l_2(@JvmField val a: Any?, @JvmField val b: Any?)
