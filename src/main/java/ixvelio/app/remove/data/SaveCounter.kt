package ixvelio.app.remove.data

/** The uses of each limited feature counted on the day of [timestamp]. */
data class SaveCounter(
    val timestamp: Long,
    val enhanceVideo: Int?,
    val editorPreview: Int?,
) {
    /** The day the counts belong to (a time on that day). */
    val day: Long get() = timestamp

    fun getCounter(feature: String): Int = when (feature) {
        "enhance_video" -> enhanceVideo ?: 0
        "editor_preview" -> editorPreview ?: 0
        else -> 0
    }
}
