/* Stands for Compose's SuspendingPointerInputFilterKt (b = pointerInput(key, block)). */
package b2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object c0_2 {
    @JvmStatic fun b(modifier: Modifier, key: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = modifier.pointerInput(key, block)
}
