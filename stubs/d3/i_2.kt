/* Stands for Compose's IntRect (a left, b top, c right, d bottom). */
package d3

class i_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) {
    fun toIntRect() = androidx.compose.ui.unit.IntRect(a, b, c, d)
}
