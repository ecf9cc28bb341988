/*
 * Stands for Compose's AnchoredDraggableState (internal parts of foundation): its offset holder (n),
 * its anchors (d), the drag target (h) and the current value (g).
 */
package mt

class e0_2(private val anchors: Anchors) {
    @JvmField
    val n = u0.n_2()

    @Volatile
    var dragTarget: Any? = null
        private set

    @Volatile
    var currentValue: Any? = null
        private set

    fun d(): Anchors = anchors

    /** Sets the drag target. */
    fun h(target: Any?) {
        dragTarget = target
    }

    /** Sets the current value. */
    fun g(value: Any?) {
        currentValue = value
    }

    /** DraggableAnchors: c(value) is the value's position, NaN when it has none. */
    class Anchors(private val positions: Map<Any?, Float>) {
        fun c(value: Any?): Float = positions[value] ?: Float.NaN
    }
}
