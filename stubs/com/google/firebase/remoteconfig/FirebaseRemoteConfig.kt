/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here).
 * There is no Remote Config server on this machine: the remote values are those of the JSON file
 * that the system property "remoteConfig" names (-DremoteConfig=<file> for the start and the
 * tests), as if fetched and activated on an earlier run; a string value reads as it is, any other
 * as its JSON text. With no file named, every key reads as the real client reads a key it has no
 * value for: its in-app default, which the app sets none of.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {

    /** Fetches and activates the remote values; true only when new values were activated (never here). */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = (remote()?.opt(key) ?: defaults[key])?.toString() ?: ""

    fun getBoolean(key: String): Boolean = getString(key).toBoolean()

    /** The in-app defaults that reads give for keys with no remote value (the app sets none). */
    private var defaults: Map<String, Any> = emptyMap()

    /** Sets the in-app defaults, replacing the earlier ones, as the real client does. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults = defaults.toMap()
        return Tasks.forResult(null)
    }

    /** The file that the property names, and its values, read again when the property changes. */
    private var file: String? = null
    private var values: JSONObject? = null

    @Synchronized
    private fun remote(): JSONObject? {
        val named = System.getProperty("remoteConfig")
        if (named != file) {
            values = named?.let { JSONObject(File(it).readText()) }
            file = named
        }
        return values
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
