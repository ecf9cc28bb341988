package app.auth

import com.facebook.internal.i_2
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider

/**
 * Builds the sign-in helpers that AuthViewModel makes on first read: index 0 the Facebook callback
 * manager, any other index the Apple provider builder. These are cases 0 and 1 of ServiceFactory,
 * the app's merged initializer, which is not in the build yet.
 */
internal class SignInInitializer(
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> i_2()
            else -> {
                val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
                // The Apple sign-in asks for the user's email and name, for the named Firebase app.
                OAuthProvider.newBuilder("apple.com", firebaseAuth)
                    .setScopes(arrayListOf("email", "name"))
            }
        }
    }
}
