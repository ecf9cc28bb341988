package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.editor.CallbackInvoker
import ixvelio.app.remove.screen.base.LoadingEvent
import ixvelio.app.remove.screen.base.toLoadingEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ou.UiState

/**
 * Collects this flow with [block] each time [owner] reaches [state], and stops when it falls
 * below it, so values are handled only while the owner is at least in that state. Each value goes
 * to [block] through CallbackInvoker.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, state: Lifecycle.State, block: (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            val invoker = CallbackInvoker(block as (Any?) -> Unit, null) as suspend (T) -> Unit
            collect { invoker(it) }
        }
    }

/**
 * Collects a view model's UI state while [owner] is STARTED and hands [block] the loading event
 * that each state stands for; states that tell no loading event are skipped.
 */
fun Flow<UiState>.collectStateIn(owner: LifecycleOwner, block: (LoadingEvent) -> Unit): Job =
    collectIn(owner, Lifecycle.State.STARTED) { state ->
        state.toLoadingEvent()?.let(block)
    }
