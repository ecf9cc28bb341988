/*
 * Stands for Compose's LookaheadCapablePlaceable (internal to Compose) as its alignment line
 * lookup reads it: t0 = the child, x0 = the measure result (a() = its alignment lines), X = the
 * child's position of a line, z0 = its position (a packed IntOffset), B0 = place again; g = shallow
 * placing, h = placing for alignment.
 */
package h2

abstract class u0_2 {
    @JvmField var g: Boolean = false
    @JvmField var h: Boolean = false

    abstract fun t0(): u0_2?
    abstract fun x0(): MeasureResult
    abstract fun X(alignmentLine: androidx.compose.ui.layout.AlignmentLine): Int
    abstract fun z0(): Long
    abstract fun B0()

    fun interface MeasureResult {
        fun a(): Map<androidx.compose.ui.layout.AlignmentLine, Int>
    }
}
