package ixvelio.app.remove.data

/**
 * The free uses per day of each limited feature; null means unlimited. The defaults apply until
 * the remote configuration gives others.
 */
data class DailyLimitUsageConfig(
    val enhanceVideo: Int? = 1,
    val editorPreview: Int? = 3,
) {
    fun getCounter(feature: String): Int? = when (feature) {
        "enhance_video" -> enhanceVideo
        "editor_preview" -> editorPreview
        else -> null
    }
}
