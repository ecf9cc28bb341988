package videoslider

/** What the before-and-after slider shows: the original, both split by the slider, or the result. */
enum class CompareMode {
    ORIGIN,
    COMPARE,
    ENHANCED,
}
