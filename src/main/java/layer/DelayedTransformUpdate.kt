/*
 * Waits 100 ms, applies the given transform to the layer, then shows its border only when
 * showBorder is set and the layer is not selected.
 */
package layer

import android.view.View
import kotlinx.coroutines.delay
import ixvelio.app.remove.snapbg.screen.editor.common.LayerTransformInfo

suspend fun LayerView.delayedTransformUpdate(transformInfo: LayerTransformInfo) {
    val layer = this
    delay(100L)
    layer.applyTransform(transformInfo)

    val borderView = layer.getBinding().border
    val shouldShowBorder = layer.showBorder && !layer.isSelected
    borderView.setVisibility(if (shouldShowBorder) View.VISIBLE else View.GONE)
}
