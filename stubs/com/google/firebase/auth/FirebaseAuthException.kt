/*
 * Stand-in for Firebase Authentication's FirebaseAuthException and
 * FirebaseAuthInvalidCredentialsException (com.google.firebase:firebase-auth is not served here).
 */
package com.google.firebase.auth

import com.google.firebase.FirebaseException

/** A failure of the sign-in service, with its error code (e.g. "ERROR_INVALID_CREDENTIAL"). */
open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

/** The credential or emailed link was malformed, expired or could not be verified. */
class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)
