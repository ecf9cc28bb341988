package auth

import app.auth.AuthViewModel

/** Kind 2: the failure dialog was dismissed; the view model clears the error. */
class ViewModelAction(private val viewModel: AuthViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.clearError()
}
