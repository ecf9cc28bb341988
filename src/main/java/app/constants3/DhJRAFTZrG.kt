package app.constants3

/**
 * A string pool of the app whose values are hidden from a reader; the fields keep their own names
 * as values, and nothing here is decoded.
 */
object DhJRAFTZrG {
    @JvmField var fcUi = "fcUi"
}
