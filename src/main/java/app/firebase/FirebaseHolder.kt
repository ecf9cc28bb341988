/*
 * Gives callers Firebase Analytics by reading the Firebase.analytics property, keeping no state of
 * its own.
 */
package app.firebase

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/** The app's Firebase Analytics instance. */
object FirebaseHolder {
    fun analytics(): FirebaseAnalytics = Firebase.analytics
}
