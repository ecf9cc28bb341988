/*
 * Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth is not
 * served here). As in the real library it is abstract: the service makes users, and here only a
 * test makes one, for FirebaseAuth.setCurrentUserForTest.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp

/** A signed-in user. */
abstract class FirebaseUser {
    /** The user's id in the Firebase project. */
    abstract val uid: String

    /** The user's ID token (a JWT), refreshed first when forceRefresh is true. */
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>

    /** The Firebase app whose user this is (set when the user signs in there). */
    internal var firebaseApp: FirebaseApp? = null

    /** The user's Firebase app (short name d0), the default app until the user signed in somewhere. */
    open fun d0(): FirebaseApp = firebaseApp ?: FirebaseApp.getInstance()
}
