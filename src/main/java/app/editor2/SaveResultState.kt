package app.editor2

import ixvelio.app.remove.data.SaveImageResult

/** A finished save of the edited image: where it went, and whether the saved-image dialog shows it. */
data class SaveResultState(
    val result: SaveImageResult,
    val showDialog: Boolean,
)
