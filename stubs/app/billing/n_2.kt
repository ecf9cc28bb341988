/* Stands for Firebase Remote Config's getInstance()/getString(), handed on to the Remote Config stand-in. */
package app.billing

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class n_2 private constructor(private val remoteConfig: FirebaseRemoteConfig) {
    /** getString(key) */
    fun e(key: String): String = remoteConfig.getString(key)

    companion object {
        /** FirebaseRemoteConfig.getInstance() */
        @JvmStatic
        fun t(): n_2 = n_2(FirebaseRemoteConfig.getInstance())
    }
}
