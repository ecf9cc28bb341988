/*
 * Hit-tests taps on the editor preview and forwards them to its listeners. A single tap picks the
 * topmost visible TransformableView whose rendered pixel under the tap is not transparent, or else
 * the container's background view. That view goes to the background callback, is kept as
 * pendingView, and reaches the single-tap listener with a flag for a touched remove icon.
 * onDoubleTap depends on an earlier single tap having set pendingView, which it hands to the
 * double-tap listener.
 */
package jaldera

import android.graphics.Color
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import geometry.ViewGeometry
import imaging.BitmapUtils
import layer.LayerPreviewView
import layer.TransformableView
import ixvelio.app.remove.snapbg.screen.backgroundgeneration.ItemClickDispatcher
import ixvelio.app.remove.snapbg.screen.editor.main.preview.EditorPreviewView
import util.BoolUtils

/** Taps on the snap-bg preview: picks the tapped layer and reports single and double taps. */
class PreviewGestureListener(
    private val previewView: EditorPreviewView,
    private val backgroundCallback: ItemClickDispatcher
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Every onDoubleTap clears this, so a double tap with no stored view returns false and reaches
     * no listener.
     */
    private var pendingView: View? = null

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return pendingView?.let {
            previewView.onDoubleTapListener?.invoke(it)
            pendingView = null
            true
        } ?: run {
            pendingView = null
            false
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val container = previewView.layerContainerView
        val tappedX = e.x.toInt()
        val tappedY = e.y.toInt()

        // Topmost visible layer whose pixel under the tap is not transparent
        val tappedView: View = container
            .children
            .toList()
            .reversed()
            .filter { it.visibility == View.VISIBLE }
            .filterIsInstance<TransformableView>()
            .firstOrNull { view ->
                val bitmap = view.renderBitmap(false)
                bitmap?.let {
                    // A null bitmap or a tap outside its bounds counts as a miss, and the bitmap
                    // is released on both a hit and a miss.
                    if (tappedX in 0 until it.width && tappedY in 0 until it.height) {
                        val pixel = it.getPixel(tappedX, tappedY)
                        // Only a fully transparent pixel (0) is a miss; any nonzero alpha, even 1,
                        // counts as a hit.
                        if (pixel != Color.TRANSPARENT) {
                            BitmapUtils.releaseBitmap(it)
                            return@firstOrNull true
                        }
                    }
                    BitmapUtils.releaseBitmap(it)
                }
                false
            } as View? ?: container.backgroundView

        backgroundCallback.invoke(tappedView)
        pendingView = tappedView

        // Whether the tap landed on the layer's visible remove icon
        val onRemoveIcon = (tappedView as? LayerPreviewView)?.let { layer ->
            val removeIcon = layer.binding.removeIcon
            var touched = false
            if (removeIcon.visibility == View.VISIBLE) {
                val center = ViewGeometry.getCenter(removeIcon)
                // This is a box of the icon's size around its center: width 40 with center x 100
                // accepts e.x from 80 to 120.
                val withinX = e.x in (center.x - removeIcon.width / 2)..(center.x + removeIcon.width / 2)
                val withinY = e.y in (center.y - removeIcon.height / 2)..(center.y + removeIcon.height / 2)
                if (withinX && withinY) {
                    touched = true
                }
            }
            touched
        }
        val removeIconTapped = BoolUtils.orFalse(onRemoveIcon)

        previewView.onSingTapListener?.invoke(tappedView, removeIconTapped)
        // The tap is consumed even when the background view was picked.
        return true
    }
}
