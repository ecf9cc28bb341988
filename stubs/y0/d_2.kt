/* Stands for Compose's MutableVector (c = size; c(index, list) = addAll, l = isNotEmpty, n = removeAt). */
package y0

class d_2(initial: Array<*>) {
    private val items = ArrayList<Any?>()
    val c: Int get() = items.size
    fun c(index: Int, list: List<*>): Boolean = items.addAll(index, list)
    fun l(): Boolean = items.isNotEmpty()
    fun n(index: Int): Any? = items.removeAt(index)
}
