/*
 * Runs the block each time the activity reaches STARTED and cancels it when the activity drops
 * below that. It suspends until the activity is destroyed.
 */
package hx

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RepeatOnStartedContinuation(
    private val activity: AppCompatActivity,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block(this)
        }
    }
}
