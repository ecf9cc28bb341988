/* Stands for kotlin-stdlib's collectionSizeOrDefault (CollectionsKt, internal there). */
package util

object IterableUtils {
    /** The size of a collection, or default for any other iterable. */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
