/*
 * Stands for Compose's PointerInputChange, handed on to the real change: a = its pointer id,
 * b = uptimeMillis, c = position (a packed Offset), i = the pointer type's value; a() consumes it.
 */
package b2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange

class s_2(@JvmField val change: PointerInputChange) {
    @JvmField val a: Long = change.id.value
    @JvmField val b: Long = change.uptimeMillis
    @JvmField val c: Long = pack(change.position)
    @JvmField val i: Int = when (change.type) {
        PointerType.Touch -> 1
        PointerType.Mouse -> 2
        PointerType.Stylus -> 3
        PointerType.Eraser -> 4
        else -> 0
    }

    fun a() = change.consume()

    /** positionChange(), packed. */
    fun positionChange(): Long = pack(change.positionChange())

    private fun pack(offset: Offset): Long =
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
}
