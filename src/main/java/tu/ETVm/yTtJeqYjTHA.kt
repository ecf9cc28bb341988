package tu.ETVm

/**
 * A string pool of the app whose values are hidden from a reader; the fields keep their own names
 * as values, and nothing here is decoded.
 */
object yTtJeqYjTHA {
    @JvmField var pSJidzNjLrjB = "pSJidzNjLrjB"
}
