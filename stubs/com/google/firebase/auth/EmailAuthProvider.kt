/*
 * Stand-in for Firebase Authentication's EmailAuthProvider (com.google.firebase:firebase-auth is not
 * served here).
 */
package com.google.firebase.auth

/** Makes the email provider's credentials. */
class EmailAuthProvider private constructor() {
    companion object {
        const val PROVIDER_ID = "password"
        const val EMAIL_LINK_SIGN_IN_METHOD = "emailLink"

        /** The credential for signing in email with the link that was emailed to it. */
        @JvmStatic
        fun getCredentialWithLink(email: String, emailLink: String): AuthCredential =
            EmailAuthCredential(email, emailLink)
    }
}
