package app.tool

/** A tool of a tool list: its id and its type. */
data class ToolItem(val id: String, val type: String)
