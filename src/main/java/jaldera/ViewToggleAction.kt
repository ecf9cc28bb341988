package jaldera

import android.view.View
import kotlin.jvm.internal.Ref
import ixvelio.app.remove.snapbg.screen.editor.main.preview.EditorPreviewView

class ViewToggleAction(
    private val showBounder: Boolean,
    private val previewView: EditorPreviewView,
    private val view: View,
    private val showObjectMenu: Boolean,
    private val toggleAction: Ref.ObjectRef<ViewToggleAction?>
) : () -> Unit {
    override fun invoke() {
        if (showBounder) {
            previewView.showBounder(view)
        }
        if (showObjectMenu) {
            previewView.showObjectMenu(view)
        }
        // Runs whatever the flags are, so the shared pending action is always cleared once this
        // action fires.
        toggleAction.element = null
    }
}
