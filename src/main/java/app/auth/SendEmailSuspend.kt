/*
 * Marks the sign-in state logged in, then persists the user and email through the view model's
 * saved state.
 */
package app.auth

import ixvelio.app.remove.network.model.UserInfo

internal class SendEmailSuspend(
    private val viewModel: AuthViewModel,
    private val userInfo: UserInfo,
    private val email: String,
) {

    suspend operator fun invoke() {
        val scope = viewModel.uiState
        // Loops until compareAndSet succeeds, so no concurrent update is overwritten.
        while (true) {
            val s = scope.value
            val s2 = s.copy(
                isLoading = false,
                isLoginFailed = false,
                isLoggedIn = true,
            )
            if (scope.compareAndSet(s, s2)) break
        }
        viewModel.savedState.saveUser(userInfo, email)
    }
}
