package jaldera

import android.view.View
import ixvelio.app.remove.snapbg.screen.editor.main.preview.EditorPreviewView

/** A button of the layer's menu: 0 deletes, 1 opens "more", 2 edits the layer [view]. */
class ObjectMenuAction(private val previewView: EditorPreviewView, private val view: View, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            0 -> previewView.deleteCallback?.invoke(view)
            1 -> previewView.moreCallback?.invoke(view, false)
            else -> previewView.editCallback?.invoke(view)
        }
    }
}
