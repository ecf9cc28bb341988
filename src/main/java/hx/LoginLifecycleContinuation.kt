/*
 * Runs the login state collector each time the activity reaches STARTED and cancels it when the
 * activity drops below that. It suspends until the activity is destroyed.
 */
package hx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.auth.LoginStateCollector
import ixvelio.app.remove.screen.login.LoginActivity

class LoginLifecycleContinuation(
    private val activity: LoginActivity,
    private val collector: LoginStateCollector
) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collector.invoke(this)
        }
    }
}
