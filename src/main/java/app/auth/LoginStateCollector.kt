/*
 * Runs as a suspend block whose CoroutineScope argument goes unused, and forwards each uiState
 * value of the activity's view model to the activity.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.login.LoginActivity

/** Collects the login screen's sign-in state into LoginActivity.onLoginEffect. */
class LoginStateCollector(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stableCallback = activity::onLoginEffect
        // collectLatest cancels an unfinished callback when a newer state arrives, and the call
        // stays suspended while collection continues.
        activity.viewModel.uiState.collectLatest {
            stableCallback(it)
        }
    }
}
