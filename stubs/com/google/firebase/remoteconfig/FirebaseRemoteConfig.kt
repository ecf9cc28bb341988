/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here).
 * There is no Remote Config server on this machine and the app sets no in-app defaults, so a fetch
 * activates nothing and every key reads as the real client reads a key it has no value for.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    /** Fetches and activates the remote values; true only when new values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key]?.toString() ?: ""

    fun getBoolean(key: String): Boolean = defaults[key]?.toString()?.toBoolean() ?: false

    /** The in-app defaults that reads give for keys with no remote value (the app sets none). */
    private var defaults: Map<String, Any> = emptyMap()

    /** Sets the in-app defaults, replacing the earlier ones, as the real client does. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults = defaults.toMap()
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** The Remote Config client of the default Firebase app. */
val com.google.firebase.Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
