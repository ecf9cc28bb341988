/*
 * Draws the whole overlay bitmap, stretched to width × height, at the base offset moved by a dx
 * and dy packed into one Long.
 */
package imageblocks

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Draws the overlay at the image's offset moved by overlayOffset (packed x/y), at the image's size. */
class OverlayImageDraw(
    private val offsetX: Int, private val overlayOffset: Long, private val offsetY: Int, private val overlay: ImageBitmap,
    private val width: Int, private val height: Int, private val alpha: Float, private val colorFilter: ColorFilter?,
    private val filterQuality: Int
) : (Any?) -> Unit {
    /**
     * Unlike BaseImageDraw, the source rectangle here is the whole overlay, so the overlay is
     * scaled to fit the destination rectangle.
     */
    override fun invoke(scope: Any?) {
        // The high 32 bits hold dx, so a packed value of 0x0000000A_FFFFFFFB gives a dx of 10.
        val dx = (overlayOffset shr 32).toInt()
        // toInt keeps the low 32 bits as a signed value, so the same example gives a dy of -5 and
        // the overlay is drawn at (offsetX + 10, offsetY - 5).
        val dy = overlayOffset.toInt()
        (scope as DrawScope).drawImage(overlay, IntOffset.Zero, IntSize(overlay.width, overlay.height),
            IntOffset(offsetX + dx, offsetY + dy), IntSize(width, height), alpha, colorFilter = colorFilter,
            filterQuality = filterQualityOf(filterQuality))
    }
}
