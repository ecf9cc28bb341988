package layer

import android.graphics.Bitmap
import android.graphics.Color

/** A layer's outline: its width in pixels (0 = none) and colour. */
data class OutlineConfig(val size: Int = 0, val color: Int = Color.WHITE) {
    fun getOutlineSize(): Int = size
}

/** A layer's shadow: blur radius in pixels (0 = none), colour, opacity and offset. */
data class ShadowConfig(val radius: Int = 0, val color: Int = Color.BLACK, val opacity: Float = 0.5f, val offsetX: Float = 0f, val offsetY: Float = 0f)

/** A cached silhouette of a layer grown by [size] pixels (opaque where the outline may paint). */
data class OutlineMask(val size: Int, val mask: Bitmap)
