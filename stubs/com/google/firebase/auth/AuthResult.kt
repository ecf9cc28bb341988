/*
 * Stand-in for Firebase Authentication's AuthResult (com.google.firebase:firebase-auth is not served
 * here): what a successful sign-in yields.
 */
package com.google.firebase.auth

/** The outcome of a successful sign-in. */
interface AuthResult {
    /** The user now signed in. */
    val user: FirebaseUser?
}
