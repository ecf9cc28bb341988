package jaldera

import android.view.View
import kotlin.jvm.internal.Ref
import ixvelio.app.remove.snapbg.screen.editor.main.preview.EditorPreviewView

class ViewToggleAction(
    private val shouldSelect: Boolean,
    private val previewView: EditorPreviewView,
    private val view: View,
    private val shouldDeselect: Boolean,
    private val pendingRef: Ref.ObjectRef<ViewToggleAction?>
) : () -> Unit {
    override fun invoke() {
        if (shouldSelect) {
            previewView.showBounder(view)
        }
        if (shouldDeselect) {
            previewView.showObjectMenu(view)
        }
        // Runs whatever the flags are, so the shared pending view is always cleared once this
        // action fires.
        pendingRef.element = null
    }
}
