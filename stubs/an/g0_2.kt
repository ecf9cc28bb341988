/* kotlin.collections statics gathered in one class; each member hands on to the real one. */
package an

object g0_2 {

    /** toMutableMap: a new map with the entries of [map], in its order. */
    @JvmStatic
    fun <K, V> U(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()
}
