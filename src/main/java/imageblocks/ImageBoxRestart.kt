/*
 * A function object that captures every argument of AbstractBarcodeWriter.imageBox and calls it
 * again with those arguments when this object is invoked with a composer.
 */
package imageblocks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.ui.AbstractBarcodeWriter

/** Recomposes imageBox with the caller's flags. */
class ImageBoxRestart(
    private val modifier: Modifier, private val image: p1.g_2, private val overlay: p1.g_2, private val onClick: () -> Unit,
    private val alignment: Alignment, private val contentScale: ContentScale, private val description: String?,
    private val alpha: Float, private val colorFilter: ColorFilter?, private val filterQuality: Int,
    private val onTransform: (Any?) -> Unit, private val changed: Int, private val changed1: Int
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored and the composer goes through w0.o_2. The lowest bit is set in
     * the first flag word, so changed 4 becomes 5, while changed1 is passed on as captured.
     */
    override fun invoke(composer: Composer, force: Int) = AbstractBarcodeWriter.imageBox(modifier, image, overlay, onClick,
        alignment, contentScale, description, alpha, colorFilter, filterQuality, onTransform, w0.o_2(composer), changed or 1, changed1)
}
