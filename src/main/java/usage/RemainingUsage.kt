package usage

/** The free uses left today per limited feature; null means no limit applies. */
data class RemainingUsage(
    val enhanceVideo: Int?,
    val editorPreview: Int?,
)
