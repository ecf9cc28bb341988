/*
 * Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth is not
 * served here). Nobody is signed in at first. An emailed sign-in link is the one credential that can
 * be checked here: the link that it sent to an address signs that address in, once; any other link
 * or provider's token fails. The email reaches this device at once and its link is opened, as a
 * user who opens it would: Android hands it to the app's activity for the link. A test's own call
 * to setCurrentUserForTest may also put a signed-in user in place.
 */
package com.google.firebase.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.util.Patterns
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

/** The sign-in state of one Firebase app, kept in memory. */
class FirebaseAuth private constructor(val app: FirebaseApp) {

    @Volatile
    private var user: FirebaseUser? = null

    /** The codes of the sign-in links sent and not used yet, each with its address. */
    private val sentCodes = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The signed-in user, or null when nobody is signed in. */
    val currentUser: FirebaseUser?
        get() = user

    /** The signed-in user, under the field name that merged library code reads. */
    val f: FirebaseUser?
        get() = user

    /** The user's ID token, refreshed first when forceRefresh is true (getAccessToken, short name e). */
    fun e(user: FirebaseUser, forceRefresh: Boolean): Task<GetTokenResult> = user.getIdToken(forceRefresh)

    /** The result of a provider sign-in still under way; none is, here. */
    val pendingAuthResult: Task<AuthResult>?
        get() = null

    /** Signs the current user out; nothing happens when nobody is signed in. */
    fun signOut() {
        user = null
    }

    /**
     * Signs in with the credential: an emailed link that this service sent to the credential's
     * address signs that address in, and its code is used up. Any other link fails as the service
     * fails a code it never issued, and any other provider's token as one it cannot verify.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential is EmailAuthCredential) {
            val code = linkParameter(credential.emailLink, "oobCode")
            if (code != null && sentCodes[code].equals(credential.email, ignoreCase = true) && sentCodes.remove(code) != null) {
                val signedIn = EmailUser(credential.email).also { it.firebaseApp = app }
                user = signedIn
                return Tasks.forResult(object : AuthResult { override val user: FirebaseUser = signedIn })
            }
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_ACTION_CODE",
                    "The action code is invalid. This can happen if the code is malformed, " +
                        "expired, or has already been used.",
                ),
            )
        }
        return Tasks.forException(
            FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_CREDENTIAL",
                "The supplied auth credential is incorrect, malformed or has expired.",
            ),
        )
    }

    /**
     * Sends a sign-in link to the email, as the service does for any well-formed address (an
     * account is made when the link is completed): the continue URL with mode=signIn and a new
     * code. As in the real library, the settings must let the app handle the link. The email is
     * opened on this device at once: its link goes to the app as a VIEW intent.
     */
    fun sendSignInLinkToEmail(email: String, actionCodeSettings: ActionCodeSettings): Task<Void> {
        require(actionCodeSettings.handleCodeInApp) {
            "You must set canHandleCodeInApp in your ActionCodeSettings to true for Email-Link Sign-in."
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."),
            )
        }
        val code = UUID.randomUUID().toString()
        sentCodes[code] = email
        val link = Uri.parse(actionCodeSettings.url).buildUpon()
            .appendQueryParameter("mode", "signIn").appendQueryParameter("oobCode", code).build()
        val context = app.applicationContext
        context.startActivity(
            Intent(Intent.ACTION_VIEW, link).setPackage(context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        return Tasks.forResult(null)
    }

    /** A user signed in with an emailed link; its ID token is an unsigned JWT naming it. */
    private class EmailUser(val email: String) : FirebaseUser() {
        override val uid: String = UUID.nameUUIDFromBytes(email.lowercase().toByteArray()).toString()

        override fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
            fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            val claims = org.json.JSONObject(mapOf("sub" to uid, "email" to email, "iat" to System.currentTimeMillis() / 1000))
            return Tasks.forResult(GetTokenResult(part("""{"alg":"none"}""") + "." + part(claims.toString()) + "."))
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
