/*
 * A function object that calls AbstractBarcodeWriter.imageLayers again with the arguments it
 * captured.
 */
package imageblocks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import app.ui.AbstractBarcodeWriter

/** Recomposes imageLayers with the caller's flags. */
class ImageLayersRestart(
    private val modifier: Modifier, private val image: p1.g_2, private val overlay: p1.g_2, private val overlayOffset: Long,
    private val offsetX: Int, private val offsetY: Int, private val alpha: Float, private val colorFilter: ColorFilter?,
    private val filterQuality: Int, private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * force is ignored and the composer goes through w0.o_2. The only flag word has its lowest bit
     * set, so 6 becomes 7.
     */
    override fun invoke(composer: Composer, force: Int) = AbstractBarcodeWriter.imageLayers(modifier, image, overlay,
        overlayOffset, offsetX, offsetY, alpha, colorFilter, filterQuality, w0.o_2(composer), changed or 1)
}
