/* Stands for kotlin-stdlib's list helpers (CollectionsKt). */
package util

object ListUtils {
    @JvmStatic
    fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()
}
