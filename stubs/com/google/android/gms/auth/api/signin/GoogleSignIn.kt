/*
 * Stand-in for Google Sign-In (com.google.android.gms:play-services-auth is not served here): reads
 * the account from the result of the Google sign-in activity. No such activity runs here, so no
 * result carries an account and the task fails as the library's does then.
 */
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Entry point of Google Sign-In. */
object GoogleSignIn {
    /** The account in the sign-in activity's result; fails with SIGN_IN_REQUIRED when it has none. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED)))
}

/** A signed-in Google account. */
class GoogleSignInAccount(
    /** The account's ID token, when the sign-in asked for one. */
    val idToken: String?,
    val email: String?,
)
