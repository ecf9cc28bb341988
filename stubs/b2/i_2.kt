/* Stands for Compose's PointerEvent (a = its changes), handed on to the real event. */
package b2

import androidx.compose.ui.input.pointer.PointerEvent

class i_2(@JvmField val event: PointerEvent) {
    @JvmField val a: List<s_2> = event.changes.map { s_2(it) }
}
