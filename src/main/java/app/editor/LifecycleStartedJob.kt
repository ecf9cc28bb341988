package app.editor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Each time the activity reaches STARTED, ScopedLauncher starts the UI-state collection; it is
 * cancelled when the activity stops.
 */
class LifecycleStartedJob(
    private val activity: BaseActivity
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, ScopedLauncher(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
