/*
 * Stand-in for Firebase Authentication's GetTokenResult (com.google.firebase:firebase-auth is not
 * served here).
 */
package com.google.firebase.auth

/** An ID token of a user, as FirebaseUser.getIdToken gives it. */
class GetTokenResult(
    /** The ID token (a JWT). */
    val token: String?,
)
