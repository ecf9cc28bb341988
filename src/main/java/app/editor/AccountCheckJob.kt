package app.editor

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import hx.PreferenceHelper
import kotlinx.coroutines.tasks.await

/**
 * Checks the account of the "sign_in_firebase" app: with no user the signed-in flag is cleared,
 * otherwise the user's ID token (sent as X-FIREBASE-TOKEN) is renewed.
 */
class AccountCheckJob(private val viewModel: PremiumViewModel) {
    suspend fun run() {
        val user = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase")).currentUser
        if (user == null) {
            PreferenceHelper.updateSignedIn(false)
            return
        }
        val token = try {
            user.getIdToken(false).await().token
        } catch (e: Exception) {
            null
        } ?: return
        PreferenceHelper.updateToken(token)
        PreferenceHelper.updateSignedIn(true)
    }
}
