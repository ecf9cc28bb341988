package app.auth

/**
 * This is an immutable snapshot, replaced through copy. All flags default to false.
 */
data class UiState(
    val isLoading: Boolean = false,
    val isLoginFailed: Boolean = false,
    val isLoggedIn: Boolean = false,
    val sendingEmail: Boolean = false,
    val isEmailSent: Boolean = false,
    val sentEmail: String? = null,
)
