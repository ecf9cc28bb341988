package tracking

/** The editor tools whose backend errors are reported by tool. */
enum class ToolType {
    REMOVE_TEXT,
}
