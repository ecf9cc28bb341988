package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppContextHolder
import hx.PreferenceHelper
import data.SessionStore as SessionRepository
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ixvelio.app.remove.network.model.UserInfo
import kotlin.coroutines.resume

class AuthViewModel(val savedState: SessionRepository) : ViewModel() {

    val uiState = MutableStateFlow(SignInUiState())

    /**
     * Each value is built on first read only, not when the ViewModel is created.
     */
    val auth by lazy(SignInInitializer(0))

    val email by lazy(SignInInitializer(1))

    /** The Facebook callback manager (auth) that LoginActivity hands activity results on to. */
    val callbackManager: CallbackManagerImpl
        get() = auth as CallbackManagerImpl

    /** The Apple sign-in provider builder (email) that SignInSuspend builds the provider with. */
    val providerBuilder: OAuthProvider.Builder
        get() = email as OAuthProvider.Builder

    /** The session repository under the name UserInfoLoader reads it by. */
    val repository: SessionRepository
        get() = savedState

    fun launchUserUpdate(
        user: UserInfo,
        token: String
    ) {
        // Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            // SendEmailSuspend publishes the signed-in state, then saves the user.
            SendEmailSuspend(this@AuthViewModel, user, token).invoke()
        }
    }

    /**
     * Resumes with the task whether it succeeded or failed, so callers must check the task's
     * result. Cancelling the coroutine does not stop the sign-in request.
     */
    suspend fun signInWithEmail(email: String, emailLink: String): Task<AuthResult> =
        suspendCancellableCoroutine { continuation ->
            val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
            // The client SDK will parse the code from the link for you.
            firebaseAuth.signInWithCredential(EmailAuthProvider.getCredentialWithLink(email, emailLink))
                .addOnCompleteListener { task ->
                    continuation.resume(task)
                }
        }

    fun completeEmailLinkSignIn(emailLink: String) {
        // Uses the Firebase app named "sign_in_firebase", not the default app. getInstance throws
        // if no app with that name was initialized.
        val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
        // Confirm the link is a sign-in with email link.
        if (firebaseAuth.isSignInWithEmailLink(emailLink)) {
            // Email address stored under SIGN_IN_EMAIL
            val email = PreferenceHelper.getString(AppContextHolder.getContext(), "SIGN_IN_EMAIL") ?: ""
            viewModelScope.launch {
                // Signs in with the link, then loads the user and saves the session; a failure
                // ends in the failed state.
                UserInfoLoader(this@AuthViewModel, email, emailLink).load()
            }
        }
    }

    fun clearError() {
        uiState.update { it.copy(isLoginFailed = false) }
    }

    fun signOut() {
        val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
        // Sign-out is skipped when no user is signed in. The state below is reset either way, and
        // isLoginFailed ends up true.
        if (firebaseAuth.currentUser != null) {
            FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase")).signOut()
        }
        // clear state login
        uiState.update { state -> state.copy(isLoading = false, isLoginFailed = true, isLoggedIn = false) }
    }
}
