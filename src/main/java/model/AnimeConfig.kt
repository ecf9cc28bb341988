package model

/** Settings of the anime transform; a [maxDimension] of zero or less means the app default. */
data class AnimeConfig(
    val maxDimension: Double = 0.0,
)
