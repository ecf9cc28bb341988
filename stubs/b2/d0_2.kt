/* Stands for Compose's PointerEvent statics: f = PointerType equality, b = changedToDownIgnoreConsumed, c = changedToUp. */
package b2

import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp

object d0_2 {
    @JvmStatic fun f(type: Int, other: Int): Boolean = type == other
    @JvmStatic fun b(change: s_2): Boolean = change.change.changedToDownIgnoreConsumed()
    @JvmStatic fun c(change: s_2): Boolean = change.change.changedToUp()
}
