package app.auth

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.login.LoginActivity

suspend fun LoginStateCollector(activity: LoginActivity) {
    val stableCallback = activity::onLoginEffect
    // Never returns on its own, because uiState is a StateFlow and never completes.
    activity.viewModel.uiState.collectLatest {
        stableCallback(it)
    }
}
