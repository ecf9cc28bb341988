package app.auth

import kotlinx.coroutines.flow.update

import ixvelio.app.remove.network.model.UserInfo

/**
 * Signs in with the email and its emailed sign-in link (password), then loads the user's id and
 * info. Any failed step signs the user out.
 */
class UserInfoLoader(val vm: AuthViewModel, val email: String, val password: String) {

    suspend fun load() {
        try {
            // The loading and result flags are reset before every attempt.
            vm.uiState.update { currentState -> currentState.copy(isLoading = true, isLoginFailed = false, isLoggedIn = false) }
            val signInSuccess = vm.signInWithEmail(email, password).isSuccessful
            if (!signInSuccess) {
                vm.signOut()
                return
            }
            val userId = vm.repository.fetchUserId()
            if (userId == null || userId.isEmpty()) {
                vm.signOut()
                return
            }
            val userInfo: UserInfo? = vm.repository.fetchUserInfo(userId)
            if (userInfo == null) {
                vm.signOut()
                return
            }
            vm.launchUserUpdate(userInfo, userId)
        } catch (e: Exception) {
            vm.signOut()
        }
    }
}
