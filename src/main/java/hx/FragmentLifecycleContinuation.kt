/*
 * Runs the block each time the fragment reaches STARTED and cancels it when the fragment drops
 * below that. It suspends until the fragment's lifecycle is destroyed.
 */
package hx

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class FragmentLifecycleContinuation(
    private val fragment: Fragment,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block(this)
        }
    }
}
