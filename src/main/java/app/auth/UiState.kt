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
)
