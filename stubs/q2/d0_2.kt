/* Compose text statics (q2.d0_2): c = lerp of two floats. */
package q2

object d0_2 {
    @JvmStatic fun c(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
