package tasks

import app.auth.AuthViewModel
import app.core.AppContextHolder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import hx.PreferenceHelper
import kotlinx.coroutines.flow.update

/**
 * Takes the answer to a sign-in request for the login screen. Kind 2 is the sending of the
 * sign-in link to email: once sent, the email is kept under SIGN_IN_EMAIL (completing the link
 * reads it there) and the state says the link went out; a failed send shows the failed state.
 */
class AuthTaskListener(
    private val kind: Int,
    private val email: String,
    private val viewModel: AuthViewModel,
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            PreferenceHelper.putString(AppContextHolder.getContext(), "SIGN_IN_EMAIL", email)
            viewModel.uiState.update { it.copy(isSendingEmailLink = false, isEmailSent = true, sentEmail = email) }
        } else {
            task.exception?.let { jx.c_2.a.f(it) }
            viewModel.uiState.update { it.copy(isSendingEmailLink = false, isLoginFailed = true) }
        }
    }
}
