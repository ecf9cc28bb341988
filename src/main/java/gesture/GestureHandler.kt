package gesture

import android.view.View
import ixvelio.app.remove.snapbg.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.snapbg.screen.editor.main.preview.EditorPreviewView
import jaldera.ViewToggleAction
import kotlin.jvm.internal.Ref

/** The start of a gesture on a layer of the canvas (kind 3): records it with EditorPreviewView.initDragState. */
class GestureHandler(
    private val selectedView: Ref.ObjectRef<View?>,
    private val transformInfo: Ref.ObjectRef<LayerTransformInfo?>,
    private val previewView: EditorPreviewView,
    private val toggleAction: Ref.ObjectRef<ViewToggleAction?>,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        EditorPreviewView.initDragState(selectedView, transformInfo, previewView, toggleAction, view)
    }
}
