/*
 * Fills a Box with two stacked Images. The base image takes clicks and reports its laid-out size,
 * and the overlay above it shares the same scaling, alpha, colour filter and filter quality.
 * invoke passes the stored composable, together with the box scope, composer and change flags, to
 * invokeComposable.
 */
package imageblocks

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import app.picker.invokeComposable

/** imageBox's content: the image scaled by contentScale (clicks go to onClick, its laid-out size to onTransform), the overlay above it. */
class ImageBoxContent(
    private val image: ImageBitmap, private val contentScale: ContentScale, private val onClick: () -> Unit,
    private val onTransform: (Any?) -> Unit, private val overlay: ImageBitmap, private val alpha: Float,
    private val colorFilter: ColorFilter?, private val filterQuality: Int
) : (BoxScope, Composer, Int) -> Unit {

    /**
     * matchParentSize makes both images take the box's size without taking part in its
     * measurement. onSizeChanged calls onTransform with the new IntSize in pixels only when the
     * size actually changes. The overlay is composed second, so it is drawn on top.
     */
    private val content: @Composable BoxScope.() -> Unit = {
        Image(image, null, Modifier.matchParentSize().clickable(onClick = onClick).onSizeChanged { onTransform(it) },
            contentScale = contentScale, alpha = alpha, colorFilter = colorFilter, filterQuality = filterQualityOf(filterQuality))
        Image(overlay, null, Modifier.matchParentSize(), contentScale = contentScale, alpha = alpha,
            colorFilter = colorFilter, filterQuality = filterQualityOf(filterQuality))
    }

    /**
     * The scope, composer and changed flags are passed through unchanged.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = invokeComposable(content, scope, composer, changed)
}
