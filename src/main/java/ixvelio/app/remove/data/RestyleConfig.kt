package ixvelio.app.remove.data

/** The largest image side of restyle for free and premium users; null means the app default. */
data class RestyleConfig(
    val freeDimension: Int? = null,
    val premiumDimension: Int? = null,
)
