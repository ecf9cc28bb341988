/*
 * Replaces the shrunk class androidx.compose.foundation.lazy.layout.g1_2: the key lambda that the
 * lazy grid's items(list, key) builds around the item key selector (kind 20).
 */
package androidx.compose.foundation.lazy.layout

/** The key of the item at an index: [key] applied to that item of [items]. */
class g1_2(
    private val kind: Int,
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = when (kind) {
        20 -> key(items[index])
        else -> throw IllegalArgumentException("Unknown key lambda $kind")
    }
}
