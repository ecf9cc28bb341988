package jaldera

import android.view.View
import ixvelio.app.remove.snapbg.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.snapbg.screen.editor.main.preview.EditorPreviewView
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.w_2

/**
 * The end of a gesture on a layer: restores the bounder and menu, hides the guides, and reports the
 * transform before the gesture to the preview's transform listener when the layer moved.
 */
class TouchCallbacks(
    private val touchState: Ref.ObjectRef<Any?>,
    private val previewView: EditorPreviewView,
    private val toggleAction: Ref.ObjectRef<ViewToggleAction?>,
    private val transformInfo: Ref.ObjectRef<LayerTransformInfo?>,
    private val selectedView: Ref.ObjectRef<View?>,
    private val transformState: w_2,
) : (View) -> Unit {
    override fun invoke(view: View) {
        previewView.hideGuides()
        toggleAction.element?.invoke()
        if (transformState.a) previewView.onTransformListener?.invoke(view, transformInfo.element)
        transformState.a = false
        touchState.element = null
        selectedView.element = null
    }
}
