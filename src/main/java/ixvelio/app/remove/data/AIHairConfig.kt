package ixvelio.app.remove.data

/** The largest image side of the AI hair transform for free and premium users. */
data class AIHairConfig(
    val freeDimension: Int = 2000,
    val premiumDimension: Int = 3000,
)
