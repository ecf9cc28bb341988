/* Stand-in for Guava's ImmutableList.Builder (Guava is not on the app's class path). */
package app.collect

import java.util.Collections

/** Collects elements, then gives an unmodifiable list of them. */
class ListBuilder {
    private val items = ArrayList<Any?>()

    fun add(item: Any?): ListBuilder {
        items.add(item)
        return this
    }

    fun build(): List<Any?> = Collections.unmodifiableList(ArrayList(items))
}
