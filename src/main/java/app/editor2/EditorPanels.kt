package app.editor2

import common.LimitStatus

/**
 * The preview toolbar: whether undo and redo have a step to go to, and whether a free user has
 * used up today's editor previews (saving is then refused).
 */
data class ToolbarState(
    val canUndo: Boolean = false,
    val canRedo: Boolean = false,
    val limitStatus: LimitStatus = LimitStatus.AVAILABLE,
)

/** The editor's panels; the view model only resets it, so it holds nothing yet. */
class PanelState

/** The tool in use: the service it belongs to, or null when no tool is open. */
data class ToolState(
    val service: String? = null,
)
