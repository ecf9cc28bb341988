package app.tracking

import app.core.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's Firebase Analytics. */
object AnalyticsProvider {

    /** The Firebase Analytics of the app's context. */
    @JvmStatic
    fun get(): FirebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.appContext)

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics = get()
}
