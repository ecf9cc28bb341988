package config

/** The general app settings of the remote configuration. */
data class AppSettings(
    val enableWaterMark: Boolean? = null,
    /** The services whose use counts toward the free user's daily limit. */
    val limitUsageServices: List<String>? = null,
    /** Whether the editor looks for text in the edited image. */
    val textDetection: TextDetectionConfig? = null,
    /** The largest image side the editor works on for a free user. */
    val highDimension: Int? = null,
    /** The newest version of the app on the store, named by the update prompt. */
    val latestAppVersion: String? = null,
    /** The JPEG quality (1–100) of images the editor uploads. */
    val quality: Int? = null,
    /** From which fraction a layer outline's diagonal rounds up to the next pixel. */
    val formattedOutlineCrossRound: Float = 0.5f,
)
