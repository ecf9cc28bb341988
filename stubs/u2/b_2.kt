/* Stands for an LRU cache of Compose (androidx.collection LruCache); it hands on to the real one. */
package u2

import androidx.collection.LruCache

/** An LRU cache of maxSize entries. */
class b_2(maxSize: Int) {
    private val cache = LruCache<Any, Any>(maxSize)

    /** get */
    fun a(key: Any): Any? = cache[key]

    /** put */
    fun b(key: Any, value: Any): Any? = cache.put(key, value)

    /** remove */
    fun c(key: Any): Any? = cache.remove(key)
}
