/*
 * Stand-in for Firebase Authentication's GoogleAuthProvider (com.google.firebase:firebase-auth is
 * not served here): makes the credential of a Google sign-in.
 */
package com.google.firebase.auth

/** Makes Google credentials. */
class GoogleAuthProvider private constructor() {
    companion object {
        const val PROVIDER_ID = "google.com"
        const val GOOGLE_SIGN_IN_METHOD = "google.com"

        /** The credential of a Google account's ID token and/or access token. */
        @JvmStatic
        fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
            GoogleAuthCredential(idToken, accessToken)
    }
}

/** The credential of the Google provider. */
class GoogleAuthCredential internal constructor(
    val idToken: String?,
    val accessToken: String?,
) : AuthCredential() {
    override val provider: String
        get() = GoogleAuthProvider.PROVIDER_ID

    override val signInMethod: String
        get() = GoogleAuthProvider.GOOGLE_SIGN_IN_METHOD
}
