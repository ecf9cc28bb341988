/* Stands for a map of Compose (androidx.collection SimpleArrayMap); it hands on to the real one. */
package u2

import androidx.collection.SimpleArrayMap

/** A map of entries kept for good. */
class c_2 {
    private val map = SimpleArrayMap<Any, Any>()

    /** get */
    fun a(key: Any): Any? = map[key]

    /** put */
    fun b(key: Any, value: Any): Any? = map.put(key, value)
}
