/*
 * Signs in with a credential in three stages: set isLoading, get a token from savedState.signIn,
 * then fetch user info with that token and pass both to launchUserUpdate. An exception, a null or
 * empty token, or null user info ends in signOut instead.
 */
package app.auth

import android.app.Activity
import com.google.firebase.auth.AuthCredential
import ixvelio.app.remove.network.model.UserInfo

suspend fun AuthViewModel.signInWithCredential(activity: Activity, credential: AuthCredential) {
    // This retries until uiState.compareAndSet takes a copy of the value read with isLoading set.
    while (true) {
        val value = uiState.value
        if (uiState.compareAndSet(value, value.copy(isLoading = true))) break
    }

    val tokenResult = try {
        savedState.signIn(activity, credential)
    } catch (e: Exception) {
        // A failed sign-in goes to jx.c_2.a.f, then signOut, then returns, so the user info lookup
        // is never attempted.
        jx.c_2.a.f(e)
        signOut()
        return
    }

    if (tokenResult.isNullOrEmpty()) {
        signOut()
        return@signInWithCredential
    }

    try {
        val userInfo: UserInfo? = savedState.getUserInfo(tokenResult)
        if (userInfo != null) {
            launchUserUpdate(userInfo, tokenResult)
        } else {
            signOut()
        }
    } catch (e: Exception) {
        jx.c_2.a.f(e)
        signOut()
    }
}
