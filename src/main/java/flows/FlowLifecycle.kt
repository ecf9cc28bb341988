package flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects this flow with [block] while [owner] is at least [state]: collection stops when the
 * owner falls below it and starts again when it returns, and ends when the owner is destroyed.
 */
fun <T> Flow<T>.collectWithLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit,
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(state) {
        collect { block(it) }
    }
}

/** Collects [flow] into [collector] while [owner] is at least STARTED (as the extension above). */
fun <T> collectWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, collector: FlowCollector<T>): Job =
    flow.collectWithLifecycle(owner) { collector.emit(it) }
