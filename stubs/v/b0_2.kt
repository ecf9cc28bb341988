/* Stands for a Compose foundation node that places its child at a z-index it reads from its state (c). */
package v

class b0_2(@JvmField val c: ZIndex) {
    /** The z-index state; l() reads it. */
    class ZIndex(@JvmField var value: Float) {
        fun l(): Float = value
    }
}
