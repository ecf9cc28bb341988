/*
 * Stands for Compose's DragGestureDetectorKt, handed on to the real gestures: a = the mouse to
 * touch slop ratio, b = awaitLongPressOrCancellation, c = drag.
 */
package z

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.PointerId

object c0_2 {
    /** A mouse's slop (0.125 dp) over the default touch slop (18 dp). */
    @JvmField val a: Float = 0.125f / 18f

    @JvmStatic suspend fun b(scope: b2.h0_2, pointerId: Long): b2.s_2? =
        scope.on { awaitLongPressOrCancellation(PointerId(pointerId)) }?.let { b2.s_2(it) }

    @JvmStatic suspend fun c(scope: b2.h0_2, pointerId: Long, onDrag: (Any?) -> Any?): Boolean =
        scope.on { drag(PointerId(pointerId)) { onDrag(b2.s_2(it)) } }
}
