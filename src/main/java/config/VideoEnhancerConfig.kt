package config

/**
 * The video enhancer's settings (Remote Config "VIDEO_ENHANCER_CONFIG"). Unset values take the
 * screens' defaults: 15 seconds, and the tip shown 3 times.
 */
data class VideoEnhancerConfig(
    /** The longest video a free user can enhance, in seconds. */
    val freeMaxDuration: Int? = null,
    /** The longest video a premium user can enhance, in seconds. */
    val proMaxDuration: Int? = null,
    /** How many times the length tip shows to a free user. */
    val timeShowTooltip: Int? = null,
)
