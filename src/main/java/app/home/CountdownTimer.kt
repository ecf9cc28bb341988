/*
 * Decrements a shared long state by one per second until it reaches zero, then calls onFinished.
 */
package app.home

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class CountdownTimer(
    private val onFinished: () -> Unit,
    private val remainingSeconds: MutableLongState
){
    suspend fun invoke() {
        // A value already at zero or below returns at once without ever calling onFinished.
        while (remainingSeconds.longValue > 0) {
            delay(1.seconds)
            remainingSeconds.longValue--
            if (remainingSeconds.longValue == 0L) {
                onFinished()
            }
        }
    }
}
