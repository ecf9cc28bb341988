/* Stands for Compose's Shadow (a packed colour, b packed offset, c blur radius), handed on by shadow(). */
package p1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

class t0_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Float) {
    fun shadow() = Shadow(Color(a.toULong()),
        Offset(java.lang.Float.intBitsToFloat((b shr 32).toInt()), java.lang.Float.intBitsToFloat(b.toInt())), c)
}
