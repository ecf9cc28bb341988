/* Stands for Kotlin's Intrinsics.compare(Int, Int). */
package w

object IntHashHelper {
    @JvmStatic
    fun compare(a: Int, b: Int): Int = a.compareTo(b)
}
