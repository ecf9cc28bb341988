package app.auth

/**
 * This is an immutable snapshot, replaced through copy. All flags default to false.
 */
data class SignInUiState(
    val isLoading: Boolean = false,
    val isLoginFailed: Boolean = false,
    val isLoggedIn: Boolean = false,
    val isSendingEmailLink: Boolean = false,
    val isEmailSent: Boolean = false,
    val sentEmail: String? = null,
) {
    /** The same state under the names that UiHelpers' sign-in composables use. */
    val emailSent: Boolean get() = isEmailSent
    val email: String? get() = sentEmail
    val showLoading: Boolean get() = isLoading
    val showDialog: Boolean get() = isLoginFailed
}
