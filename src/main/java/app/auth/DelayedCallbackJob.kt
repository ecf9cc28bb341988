/*
 * Suspends 300 milliseconds, then requests focus on the captured FocusRequester; cancellation
 * during the delay skips the request.
 */
package app.auth

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCallbackJob(private val callback: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        callback.requestFocus()
    }
}
