package ixvelio.app.remove.screen.skywizard.Dtv

/**
 * A string pool of the app whose values are hidden from a reader; the fields keep their own names
 * as values, and nothing here is decoded.
 */
object KxhYA {
    @JvmField var NhX = "NhX"
}
