package app.editor

/** An item of an editor list, keyed by [id]. */
data class EditorItem(val id: String)
