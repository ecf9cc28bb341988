/* The class w.j1_2, gathered from Compose foundation: an interaction source's interactions (j), and a press interaction. */
package w

class j1_2 {
    @JvmField
    val j: MutableList<Any?> = ArrayList()
}
