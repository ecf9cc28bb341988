package app.analytics

import android.os.Bundle
import app.tracking.AnalyticsProvider
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics as the screens' callbacks reach it: [client] logs events. */
class Analytics private constructor(val client: Client) {
    /** Logs events to Firebase Analytics (zzy = logEvent). */
    class Client(private val analytics: FirebaseAnalytics) {
        fun zzy(name: String, params: Bundle) = analytics.logEvent(name, params)
    }

    companion object {
        @JvmStatic
        fun get() = Analytics(Client(AnalyticsProvider.get()))
    }
}
