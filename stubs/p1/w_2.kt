/* Stands for Compose's Color (a = the packed value) and its companion: colours as their raw long values. */
package p1

import androidx.compose.ui.graphics.Color

class w_2(@JvmField val a: Long) {
    companion object {
        @JvmField val d: Long = Color.White.value.toLong()
        @JvmField val g: Long = Color.Transparent.value.toLong()
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val h: Long = Color.Unspecified.value.toLong()

        /** Color.copy(alpha); the mask leaves the other components as they are. */
        @JvmStatic fun b(color: Long, alpha: Float, mask: Int): Long =
            Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
