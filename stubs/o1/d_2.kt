/* Stands for Compose's geometry Rect (a left, b top, c right, d bottom). */
package o1

class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun toRect() = androidx.compose.ui.geometry.Rect(a, b, c, d)
}
