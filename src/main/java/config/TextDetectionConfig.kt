package config

/** The remote switch of the editor's text detection. */
data class TextDetectionConfig(
    val enable: Boolean? = null,
)
