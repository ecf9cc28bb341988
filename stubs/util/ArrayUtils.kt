/* Stands for kotlin-stdlib's array helpers (ArraysKt). */
package util

object ArrayUtils {
    /** The only element; throws when there is not exactly one. */
    @JvmStatic
    fun <T> single(array: Array<T>): T = array.single()

    /** The first element; throws when there is none. */
    @JvmStatic
    fun <T> first(array: Array<T>): T = array.first()
}
