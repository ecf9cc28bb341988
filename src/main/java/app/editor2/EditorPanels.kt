package app.editor2

/** The preview toolbar: whether undo and redo have a step to go to. */
data class ToolbarState(
    val canUndo: Boolean = false,
    val canRedo: Boolean = false,
)

/** The editor's panels; the view model only resets it, so it holds nothing yet. */
class PanelState

/** The tool in use: the service it belongs to, or null when no tool is open. */
data class ToolState(
    val service: String? = null,
)
