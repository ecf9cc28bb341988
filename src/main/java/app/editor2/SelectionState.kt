package app.editor2

/** The tool ([service]) that was opened from the editor and whose image the editor awaits. */
data class SelectionState(val service: String)
