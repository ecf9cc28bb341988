package handlers

import android.view.View
import app.view.ViewUtils
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.screen.editor.main.preview.EditorPreviewView
import kotlin.jvm.internal.w_2
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A layer being moved on the canvas (kind 4): snaps it to the canvas edges and centre and to right angles when
 * close, shows the matching guides, keeps the bounder on it and marks [transformState] as moved.
 */
class EditorPreviewHandler(private val kind: Int, private val previewView: EditorPreviewView, private val transformState: w_2) : (View) -> Unit {
    override fun invoke(view: View) {
        transformState.a = true
        val canvas = previewView.layerContainerView
        val halfW = view.width / 2f * abs(view.scaleX)
        val halfH = view.height / 2f * abs(view.scaleY)
        val cx = view.x + view.width / 2f
        val cy = view.y + view.height / 2f
        snap(cx, listOf(canvas.width / 2f, halfW, canvas.width - halfW))?.let { view.translationX += it - cx }
        snap(cy, listOf(canvas.height / 2f, halfH, canvas.height - halfH))?.let { view.translationY += it - cy }
        val right = (view.rotation / 90f).roundToInt() * 90f
        if (abs(view.rotation - right) < ROTATION_SNAP) view.rotation = right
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

    private fun snap(value: Float, targets: List<Float>): Float? = targets.firstOrNull { abs(it - value) < SNAP_DISTANCE }

    private fun guide(id: Int, visible: Boolean) {
        previewView.findViewById<View>(id)!!.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private companion object {
        const val SNAP_DISTANCE = 12f
        const val ROTATION_SNAP = 4f
    }
}
