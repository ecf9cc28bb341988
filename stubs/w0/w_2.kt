/* Stands for Compose's CompositionScopedCoroutineScopeCanceller: holds a composition's scope (a) and cancels it when forgotten. */
package w0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class w_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() = Unit
    override fun onForgotten() = a.cancel()
    override fun onAbandoned() = a.cancel()
}
