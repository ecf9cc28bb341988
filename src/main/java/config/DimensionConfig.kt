package config

/** The largest image side a feature takes from free and from premium users. */
data class DimensionConfig(
    val freeDimension: Int = 2000,
    val premiumDimension: Int = 3000,
)
