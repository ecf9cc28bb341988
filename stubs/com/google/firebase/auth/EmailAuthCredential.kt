/*
 * Stand-in for Firebase Authentication's EmailAuthCredential (com.google.firebase:firebase-auth is
 * not served here): an email address with the sign-in link that was emailed to it.
 */
package com.google.firebase.auth

/** The credential of the email provider. */
class EmailAuthCredential internal constructor(
    val email: String,
    val emailLink: String,
) : AuthCredential() {
    override val provider: String
        get() = EmailAuthProvider.PROVIDER_ID

    override val signInMethod: String
        get() = EmailAuthProvider.EMAIL_LINK_SIGN_IN_METHOD
}
