/* Stand-in for Firebase Auth's proactive token refresher (a library internal; firebase-auth is not served). */
package app.auth

import com.google.firebase.auth.FirebaseUser

/** Refreshes the signed-in user's token; listener gets each new token. */
class TokenRefresher(@JvmField val listener: ((FirebaseUser, String?) -> Unit)?)
