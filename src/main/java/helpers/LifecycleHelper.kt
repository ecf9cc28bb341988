/*
 * Starts a coroutine in a lifecycle owner's lifecycleScope, so the coroutine is cancelled when the
 * owner is destroyed.
 */
package helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts coroutines in a lifecycle owner's scope. */
object LifecycleHelper {
    /**
     * Returns the Job so that a caller can cancel the coroutine before then.
     */
    fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(block = block)
}
