/* Stands for AndroidX Lifecycle's LifecycleCoroutineScopeImpl (a = its lifecycle): cancels its context's job once the lifecycle is destroyed. */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

class y_2(@JvmField val a: s_2, private val context: CoroutineContext) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (a.l.currentState <= Lifecycle.State.DESTROYED) {
            a.l.removeObserver(this)
            context.cancel()
        }
    }
}
