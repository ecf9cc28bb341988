package app.editor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Each time the activity reaches STARTED, ScopeLauncher starts the error-event collection; it is
 * cancelled when the activity stops.
 */
class LifecycleObserveJob(
    private val activity: BaseActivity
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, ScopeLauncher(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
