/*
 * Runs a provider sign-in through the activity, then loads the stored email and user info and
 * passes them to the view model for updating; every failure path, thrown exceptions included, ends
 * in signOut.
 */
package app.auth

import android.app.Activity
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

internal class SignInSuspend(
    private val activity: Activity,
    private val viewModel: AuthViewModel,
) {

    suspend operator fun invoke() {
        try {
            val auth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))

            // A sign-in that already produced a result is not started again
            if (auth.pendingAuthResult?.result != null) {
                return
            }

            val signInAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
            // Suspends until the provider flow in the given activity completes; a failed task
            // rethrows from await and reaches the catch.
            val credential = signInAuth.startActivityForSignInWithProvider(
                activity,
                viewModel.providerBuilder.build(),
            ).await()

            if (credential.user == null) {
                viewModel.signOut()
                return
            }

            // Transition to the loading state
            val scope = viewModel.uiState
            // Retries compareAndSet until it succeeds, switching to loading and clearing the
            // failure and logged-in flags.
            while (true) {
                val s = scope.value
                val s2 = s.copy(
                    isLoading = true,
                    isLoginFailed = false,
                    isLoggedIn = false,
                )
                if (scope.compareAndSet(s, s2)) break
            }
            val savedState = viewModel.savedState

            // A missing email becomes an empty string, which is still passed to the user info
            // lookup.
            val email = savedState.fetchEmail() ?: ""

            val userInfo = savedState.fetchUserInfo(email)

            if (userInfo == null) {
                viewModel.signOut()
                return
            }

            viewModel.launchUserUpdate(userInfo, email)
        } catch (e: Exception) {
            viewModel.signOut()
        }
    }
}
