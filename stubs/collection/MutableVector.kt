/* Stand-in for Compose's MutableVector (its constructor is internal to compose-runtime). */
package collection

/** A growable array. */
class MutableVector<T>(initial: Array<T?>) {
    private val items = ArrayList<T>(initial.size)

    val size: Int
        get() = items.size

    fun add(item: T): Boolean = items.add(item)

    fun isNotEmpty(): Boolean = items.isNotEmpty()

    fun removeAt(index: Int): T = items.removeAt(index)
}
