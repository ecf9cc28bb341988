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

    fun getString(key: String): String = ""

    fun getBoolean(key: String): Boolean = false

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
