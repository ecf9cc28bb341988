package data

import android.app.Activity
import android.content.Context
import app.auth.ContinuationTaskListener
import app.network.interceptors.AuthApiService
import com.google.android.gms.tasks.Task
import app.network.interceptors.FirebaseTokenRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import hx.PreferenceHelper
import ixvelio.app.remove.network.model.UserInfo
import gq.m_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The signed-in user's session; Koin builds it with the app context. */
class SessionStore(private val context: Context) : KoinComponent {

    /** The backend's authenticated API, taken from Koin on first use. */
    private val api: AuthApiService by inject()

    /**
     * Signs in to the Firebase app "sign_in_firebase" with the credential and gives the user's
     * Firebase ID token (a JWT), or null when the sign-in gave no user. A failed sign-in throws the
     * sign-in service's exception. The activity is the screen the sign-in was started from.
     */
    suspend fun signIn(activity: Activity, credential: AuthCredential): String? {
        val auth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
        val user = auth.signInWithCredential(credential).await().user ?: return null
        return user.getIdToken(true).await().token
    }

    /** The backend's user for the Firebase ID token, or null when the backend refused it. */
    suspend fun getUserInfo(token: String): UserInfo? {
        val response = api.userInfo(FirebaseTokenRequest(token))
        return if (response.isSuccessful) response.body() else null
    }

    /**
     * The Firebase ID token of the user signed in to "sign_in_firebase", refreshed; null when
     * nobody is signed in or the refresh failed. UserInfoLoader reads it as the user's id.
     */
    suspend fun fetchUserId(): String? {
        val user = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase")).currentUser ?: return null
        val token = suspendCancellableCoroutine<Any?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            (user.getIdToken(true) as Task<Any?>).addOnCompleteListener(ContinuationTaskListener(m_2(continuation), 1))
        }
        return token as String?
    }

    /** The same ID token, under the name SignInSuspend reads it by. */
    suspend fun fetchEmail(): String? = fetchUserId()

    /** The backend's user for the Firebase ID token (getUserInfo), or null when it was refused. */
    suspend fun fetchUserInfo(token: String): UserInfo? = getUserInfo(token)

    /**
     * Keeps the signed-in user and its Firebase ID token in preferences; the token is what
     * AuthHeaderInterceptor sends as X-FIREBASE-TOKEN.
     */
    fun saveUser(user: UserInfo, token: String) {
        PreferenceHelper.updateToken(token)
        PreferenceHelper.putString(context, USER_ID, user.id)
        PreferenceHelper.putString(context, USER_EMAIL, user.email ?: "")
        PreferenceHelper.updateSignedIn(true)
    }

    private companion object {
        const val USER_ID = "USER_ID"
        const val USER_EMAIL = "USER_EMAIL"
    }
}
