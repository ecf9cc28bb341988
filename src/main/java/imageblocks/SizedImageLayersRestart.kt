/*
 * A function object that calls AbstractBarcodeWriter.sizedImageLayers again with the offset, size
 * and drawing arguments it captured.
 */
package imageblocks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import app.ui.AbstractBarcodeWriter

/** Recomposes sizedImageLayers with the caller's flags. */
class SizedImageLayersRestart(
    private val modifier: Modifier, private val image: p1.g_2, private val overlay: p1.g_2, private val overlayOffset: Long,
    private val offsetX: Float, private val offsetY: Float, private val width: Float, private val height: Float,
    private val alpha: Float, private val colorFilter: ColorFilter?, private val filterQuality: Int,
    private val changed: Int, private val changed1: Int
) : (Composer, Int) -> Unit {
    /**
     * force is ignored and the composer goes through w0.o_2 first. Only the first flag word gets
     * its lowest bit set, so 2 becomes 3, while changed1 is left as it was.
     */
    override fun invoke(composer: Composer, force: Int) = AbstractBarcodeWriter.sizedImageLayers(modifier, image, overlay,
        overlayOffset, offsetX, offsetY, width, height, alpha, colorFilter, filterQuality, w0.o_2(composer), changed or 1, changed1)
}
