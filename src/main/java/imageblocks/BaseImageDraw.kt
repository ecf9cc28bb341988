/*
 * Draws an image bitmap into a Compose DrawScope at a pixel offset. It also maps an int code to
 * Compose's FilterQuality, which the other draw blocks here use as well.
 */
package imageblocks

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Draws the base image at its offset and size. */
class BaseImageDraw(
    private val offsetY: Int, private val offsetX: Int, private val image: ImageBitmap, private val width: Int,
    private val height: Int, private val alpha: Float, private val colorFilter: ColorFilter?, private val filterQuality: Int
) : (Any?) -> Unit {
    /**
     * The source and destination rectangles are both width × height, so the image's top-left
     * region is drawn at (offsetX, offsetY) without scaling. The scope must be a DrawScope, or the
     * cast throws.
     */
    override fun invoke(scope: Any?) {
        (scope as DrawScope).drawImage(image, IntOffset.Zero, IntSize(width, height), IntOffset(offsetX, offsetY),
            IntSize(width, height), alpha, colorFilter = colorFilter, filterQuality = filterQualityOf(filterQuality))
    }
}

/** Compose's FilterQuality of its int value (0 None, 1 Low, 2 Medium, 3 High). */
internal fun filterQualityOf(value: Int): androidx.compose.ui.graphics.FilterQuality = when (value) {
    0 -> androidx.compose.ui.graphics.FilterQuality.None
    1 -> androidx.compose.ui.graphics.FilterQuality.Low
    // Every other value falls through to High, for example 3, 7 or -1.
    2 -> androidx.compose.ui.graphics.FilterQuality.Medium
    else -> androidx.compose.ui.graphics.FilterQuality.High
}
