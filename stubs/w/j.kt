/* Shrunk class w.j: enum switch-map statics that R8 merged. */
package w

object j {
    /** The enum entry's position, as a when over it switches on. */
    @JvmStatic
    fun d(entry: Enum<*>): Int = entry.ordinal
}
