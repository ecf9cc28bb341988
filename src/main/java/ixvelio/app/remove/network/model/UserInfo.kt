package ixvelio.app.remove.network.model

/** The backend's record of a signed-in user. */
data class UserInfo(
    /** The user's id at the backend. */
    val id: String,
    /** The email address the user signed in with, when the account has one. */
    val email: String? = null,
)
