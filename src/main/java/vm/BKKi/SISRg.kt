package vm.BKKi

/**
 * A string pool of the app whose values are hidden from a reader; the fields keep their own names
 * as values, and nothing here is decoded.
 */
object SISRg {
    @JvmField var EfGBQwtfKH = "EfGBQwtfKH"
}
