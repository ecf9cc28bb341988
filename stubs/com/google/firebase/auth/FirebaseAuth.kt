/*
 * Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth is not
 * served here). It answers as the sign-in service does for a project with no account yet: nobody is
 * signed in, and a sign-in attempt fails, since no credential or emailed link can be verified here.
 * Only a test's own call to setCurrentUserForTest puts a signed-in user in place.
 */
package com.google.firebase.auth

import android.app.Activity
import android.net.Uri
import android.util.Patterns
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

/** The sign-in state of one Firebase app, kept in memory. */
class FirebaseAuth private constructor(val app: FirebaseApp) {

    @Volatile
    private var user: FirebaseUser? = null

    /** The signed-in user, or null when nobody is signed in. */
    val currentUser: FirebaseUser?
        get() = user

    /** The signed-in user, under the shrunk field name that merged library code reads. */
    val f: FirebaseUser?
        get() = user

    /** The user's ID token, refreshed first when forceRefresh is true (getAccessToken, shrunk name e). */
    fun e(user: FirebaseUser, forceRefresh: Boolean): Task<GetTokenResult> = user.getIdToken(forceRefresh)

    /** The result of a provider sign-in still under way; none is, here. */
    val pendingAuthResult: Task<AuthResult>?
        get() = null

    /** Signs the current user out; nothing happens when nobody is signed in. */
    fun signOut() {
        user = null
    }

    /**
     * Signs in with the credential. The task fails as the service fails a credential it cannot
     * verify: an emailed link that is not a sign-in link, or whose code this service never issued,
     * and any other provider's token.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        if (credential is EmailAuthCredential) {
            Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_ACTION_CODE",
                    "The action code is invalid. This can happen if the code is malformed, " +
                        "expired, or has already been used.",
                ),
            )
        } else {
            Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is incorrect, malformed or has expired.",
                ),
            )
        }

    /**
     * Sends a sign-in link to the email, as the service does for any well-formed address (an
     * account is made only when the link is completed). The link cannot be delivered from here,
     * so nothing else comes of it. As in the real library, the settings must let the app handle
     * the link.
     */
    fun sendSignInLinkToEmail(email: String, actionCodeSettings: ActionCodeSettings): Task<Void> {
        require(actionCodeSettings.handleCodeInApp) {
            "You must set canHandleCodeInApp in your ActionCodeSettings to true for Email-Link Sign-in."
        }
        return if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Tasks.forResult(null)
        } else {
            Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."),
            )
        }
    }

    /**
     * Signs in with an OAuth provider (e.g. "apple.com") in a browser tab the activity opens. No
     * provider's page can be shown here, so the flow ends as when the user closes it.
     */
    fun startActivityForSignInWithProvider(activity: Activity, federatedAuthProvider: OAuthProvider): Task<AuthResult> =
        Tasks.forException(
            FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED", "The web operation was canceled by the user."),
        )

    /**
     * Whether the link is a sign-in-with-email link: its own query, or that of the link it wraps in
     * a "link" parameter, holds mode=signIn and an oobCode.
     */
    fun isSignInWithEmailLink(link: String): Boolean {
        val mode = linkParameter(link, "mode")
        val oobCode = linkParameter(link, "oobCode")
        return mode == "signIn" && !oobCode.isNullOrEmpty()
    }

    /** Test hook: makes user the signed-in user of this app, or signs out with null. */
    fun setCurrentUserForTest(user: FirebaseUser?) {
        this.user = user
        user?.firebaseApp = app
    }

    companion object {
        private val instances = HashMap<String, FirebaseAuth>()

        /** The one FirebaseAuth of the given Firebase app (a new one for an app made anew). */
        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth =
            synchronized(instances) {
                instances[app.name]?.takeIf { it.app === app } ?: FirebaseAuth(app).also { instances[app.name] = it }
            }

        private fun linkParameter(link: String, name: String): String? {
            val uri = Uri.parse(link)
            if (!uri.isHierarchical) return null
            uri.getQueryParameter(name)?.let { return it }
            val wrapped = uri.getQueryParameter("link") ?: return null
            val inner = Uri.parse(wrapped)
            return if (inner.isHierarchical) inner.getQueryParameter(name) else null
        }
    }
}
