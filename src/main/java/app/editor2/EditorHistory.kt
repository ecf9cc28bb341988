package app.editor2

import android.net.Uri
import ixvelio.app.remove.screen.editor.adjustment.AdjustState
import ixvelio.app.remove.screen.editor.customview.StickerState
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData
import java.util.Stack

/** The editor's undo and redo stacks. */
class EditorHistory {
    @JvmField val undoStack = Stack<EditorHistoryItem>()
    @JvmField val redoStack = Stack<EditorHistoryItem>()
}

/**
 * One step of the editor's history: the image after the step, the service that made it, and the
 * edit fields that undo and redo put back into the editor state.
 */
data class EditorHistoryItem(
    val uri: Uri,
    val service: String,
    val removedImageData: RemovedImageData?,
    val template: Template?,
    val filterState: FilterState?,
    val adjustState: AdjustState?,
    val stickerState: StickerState?,
)
