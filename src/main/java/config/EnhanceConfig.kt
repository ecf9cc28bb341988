package config

/**
 * Image enhancing sizes: the largest side uploaded and the largest side supported, for standard
 * and premium users; null means the caller's default.
 */
data class EnhanceConfig(
    val standardUploadImageSize: Int? = null,
    val premiumUploadImageSize: Int? = null,
    val standardMaxSupportedImageSize: Int? = null,
    val premiumMaxSupportedImageSize: Int? = null,
)
