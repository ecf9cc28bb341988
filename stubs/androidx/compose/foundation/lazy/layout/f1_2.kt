/* Stands for a DisposableEffect result (kind 5): removes [observer] from the lifecycle of the owner in [ownerState]. */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class f1_2(private val kind: Int, private val observer: LifecycleObserver, private val ownerState: MutableState<*>) : DisposableEffectResult {
    override fun dispose() = (ownerState.value as LifecycleOwner).lifecycle.removeObserver(observer)
}
