/*
 * Stand-in for Firebase Authentication's AuthCredential (com.google.firebase:firebase-auth is not
 * served here): the proof of identity that a sign-in is attempted with.
 */
package com.google.firebase.auth

/** A credential of one sign-in provider. */
abstract class AuthCredential {
    /** The provider's id, e.g. "password". */
    abstract val provider: String

    /** How the provider signs in, e.g. "emailLink". */
    abstract val signInMethod: String
}
