/*
 * Suspends until the owner's lifecycle is at least RESUMED, then runs the block once.
 */
package hx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed

class WhenResumedContinuation(
    private val owner: LifecycleOwner,
    private val block: () -> Unit
) {
    suspend fun run() {
        owner.lifecycle.withResumed(block)
    }
}
