/* Stands for Compose's Offset statics on packed offsets: g = minus, c = getDistance. */
package o1

import kotlin.math.sqrt

object c_2 {
    @JvmStatic fun g(offset: Long, other: Long): Long =
        pack(x(offset) - x(other), y(offset) - y(other))

    @JvmStatic fun c(offset: Long): Float = sqrt(x(offset) * x(offset) + y(offset) * y(offset))

    private fun x(offset: Long) = Float.fromBits((offset shr 32).toInt())
    private fun y(offset: Long) = Float.fromBits(offset.toInt())
    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
