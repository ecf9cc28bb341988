package removebgeditor

import ixvelio.app.remove.screen.removebg.customview.BrushStroke
import java.util.Stack
import loading.LoadingEvent

/** An edit to load into the editor: its image, result and mask, and its brush history. */
class PendingEdit(
    val originalUri: String?,
    val resultUri: String?,
    val mask: String?,
    val undoStack: Stack<BrushStroke>,
    val redoStack: Stack<BrushStroke>,
)

/** The editor's preview can open the background panel. */
object PreviewEvent : LoadingEvent
