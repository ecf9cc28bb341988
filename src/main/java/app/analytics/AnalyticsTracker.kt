package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the screens' analytics events to Firebase Analytics. */
class AnalyticsTracker(private val context: Context) {

    /** Logs the event [name] with its [params]. */
    fun logEvent(name: String, params: Bundle? = null) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }
}
