/*
 * Stand-in for Firebase Authentication's GetTokenResult (com.google.firebase:firebase-auth is not
 * served here).
 */
package com.google.firebase.auth

/** An ID token of a user, as FirebaseUser.getIdToken gives it. */
class GetTokenResult(
    /** The ID token (a JWT). */
    val token: String?,
) {
    /** The token under the shrunk field name that the app's code reads (zf.f_2.a). */
    val a: String?
        get() = token
}
