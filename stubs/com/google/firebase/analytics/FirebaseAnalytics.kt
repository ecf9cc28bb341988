/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics is served only from Google's
 * Maven repository, which this machine does not reach). There is no analytics service here: each
 * event is written to the log and sent nowhere.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {

    /** Logs [name] with its [params]; with no service to send to, the event goes to the log only. */
    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "Logging event: $name, params: $params")
    }

    /** The inner client (zzdf): itself here. */
    val a: FirebaseAnalytics get() = this

    /** The logEvent of the inner client, under its short name. */
    fun zzy(name: String, params: Bundle?) = logEvent(name, params)

    companion object {
        private const val TAG = "FA"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        internal fun get(): FirebaseAnalytics = instance
    }
}

/** The app's analytics instance. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.get()

/** Logs [name] with the parameters that [block] puts. */
inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

/** Collects the parameters of one event. */
class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun param(key: String, value: Long) {
        bundle.putLong(key, value)
    }

    fun param(key: String, value: Double) {
        bundle.putDouble(key, value)
    }
}
