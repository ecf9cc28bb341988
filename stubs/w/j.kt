/* The class w.j: enum switch-map statics. */
package w

object j {
    /** The enum entry's position, as a when over it switches on. */
    @JvmStatic
    fun d(entry: Enum<*>): Int = entry.ordinal
}
