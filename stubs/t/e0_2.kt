/*
 * Class t.e0_2 gathered: androidx.collection's ScatterSet layout (metadata words a and
 * element slots b, as its forEach walks them) and an optional value callback (a(value)).
 */
package t

class e0_2(elements: Collection<Any?> = emptyList(), private val callback: ((Any?) -> Unit)? = null) {
    /** One byte per slot, eight slots a word: 0x80 empty, below 0x80 occupied; the last word is the sentinel group. */
    @JvmField
    val a: LongArray

    @JvmField
    val b: Array<Any?>

    init {
        // Capacity of a ScatterSet: 8 slots a group, less one, and at least 7.
        val groups = (elements.size + 1 + 7) / 8
        val capacity = groups * 8 - 1
        b = arrayOfNulls(capacity)
        a = LongArray(groups + 1) { -0x7f7f7f7f7f7f7f80L }
        elements.forEachIndexed { slot, element ->
            b[slot] = element
            val h2 = (element?.hashCode() ?: 0).toLong() and 0x7fL
            val word = slot shr 3
            val shift = (slot and 7) shl 3
            a[word] = (a[word] and (0xffL shl shift).inv()) or (h2 shl shift)
        }
        // The sentinel slot after the last one.
        val word = capacity shr 3
        val shift = (capacity and 7) shl 3
        a[word] = (a[word] and (0xffL shl shift).inv()) or (0xffL shl shift)
    }

    /** Hands value to the callback. */
    fun a(value: Any?) {
        callback?.invoke(value)
    }
}
