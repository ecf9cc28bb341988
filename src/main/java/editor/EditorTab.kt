package editor

/** The panels of the photo editor's bottom menu. */
enum class EditorTab {
    TOOLS,
    PORTRAIT,
    TEMPLATES,
    FILTERS,
    ADJUST,
    STICKERS,
    TEXT,
}
