package handlers

import android.view.View
import app.view.ViewUtils
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.screen.editor.main.preview.EditorPreviewView
import kotlin.jvm.internal.w_2
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A layer being moved on the canvas (kind 4): stops it on the canvas edges and centre and on right angles as it
 * crosses them (so a slow drag still moves it), shows the guides it stands on, keeps the bounder on it and marks
 * [transformState] as moved.
 */
class EditorPreviewHandler(private val kind: Int, private val previewView: EditorPreviewView, private val transformState: w_2) : (View) -> Unit {
    override fun invoke(view: View) {
        transformState.a = true
        val canvas = previewView.layerContainerView
        val halfW = view.width / 2f * abs(view.scaleX)
        val halfH = view.height / 2f * abs(view.scaleY)
        val cx = view.x + view.width / 2f
        val cy = view.y + view.height / 2f
        if (view === last) {
            crossed(lastX, cx, listOf(canvas.width / 2f, halfW, canvas.width - halfW))?.let { view.translationX += it - cx }
            crossed(lastY, cy, listOf(canvas.height / 2f, halfH, canvas.height - halfH))?.let { view.translationY += it - cy }
            val right = (view.rotation / 90f).roundToInt() * 90f
            crossed(lastRotation, view.rotation, listOf(right))?.let { view.rotation = it }
        }
        last = view
        lastX = view.x + view.width / 2f
        lastY = view.y + view.height / 2f
        lastRotation = view.rotation
        val background = canvas.backgroundView
        guide(R.id.horizontal_start_guide, ViewUtils.isNearLeftEdge(view))
        guide(R.id.horizontal_guide, ViewUtils.isAlignedHorizontally(view, background))
        guide(R.id.horizontal_end_guide, ViewUtils.isNearParentRight(view, canvas))
        guide(R.id.vertical_top_guide, ViewUtils.isNearTop(view))
        guide(R.id.vertical_guide, ViewUtils.isAlignedVertically(view, background))
        guide(R.id.vertical_bottom_guide, ViewUtils.isNearParentBottom(view, canvas))
        guide(R.id.rotation_guide, ViewUtils.isOrthogonallyRotated(view))
        previewView.showBounder(view)
    }

    private var last: View? = null
    private var lastX = 0f
    private var lastY = 0f
    private var lastRotation = 0f

    /** The target that the move from [from] (not already on it) to [to] went across, if any. */
    private fun crossed(from: Float, to: Float, targets: List<Float>): Float? =
        targets.firstOrNull { from - it !in ViewUtils.tolerance && (from - it) * (to - it) < 0 }

    private fun guide(id: Int, visible: Boolean) {
        previewView.findViewById<View>(id)!!.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
