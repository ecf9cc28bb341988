/* Stands for the pager layout's restart block: recomposes AbstractBarcodeWriter.pagerLayout with the caller's flags. */
package f0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Invoking this reruns AbstractBarcodeWriter.pagerLayout with the stored arguments, the composer
 * passed through w0.o_2, and changed with its lowest bit set.
 */
class f_2(
    private val modifier: Modifier, private val state: e_2, private val contentPadding: androidx.compose.foundation.layout.PaddingValues,
    private val reverse: Boolean, private val fling: androidx.compose.foundation.gestures.FlingBehavior, private val scrollEnabled: Boolean,
    private val beyondViewportPageCount: Int, private val pageSpacing: Float, private val pageSize: l_2,
    private val connection: androidx.compose.ui.input.nestedscroll.NestedScrollConnection, private val key: (Any?) -> Any?,
    private val alignment: androidx.compose.ui.Alignment.Vertical, private val snapPosition: a0.r_2, private val pageContent: e1.d_2,
    private val changed: Int, private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = app.ui.AbstractBarcodeWriter.pagerLayout(modifier, state, contentPadding,
        reverse, fling, scrollEnabled, beyondViewportPageCount, pageSpacing, pageSize, connection, key, alignment, snapPosition,
        pageContent, w0.o_2(composer), changed or 1, changed1)
}
