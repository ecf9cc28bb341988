/*
 * Stand-in for Firebase Authentication's OAuthProvider (com.google.firebase:firebase-auth is not
 * served here): the description of a sign-in with an OAuth provider such as "apple.com".
 */
package com.google.firebase.auth

/** An OAuth provider and the scopes the sign-in asks for. */
class OAuthProvider private constructor(
    val providerId: String,
    val scopes: List<String>,
) {
    /** Builds an OAuthProvider for one Firebase app. */
    class Builder internal constructor(
        private val providerId: String,
        val auth: FirebaseAuth,
    ) {
        private var scopes: List<String> = emptyList()

        fun setScopes(scopes: List<String>): Builder = apply { this.scopes = ArrayList(scopes) }

        fun build(): OAuthProvider = OAuthProvider(providerId, scopes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String, firebaseAuth: FirebaseAuth): Builder =
            Builder(providerId, firebaseAuth)
    }
}
