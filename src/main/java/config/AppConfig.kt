package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await

/** The app's remote configuration. */
object AppConfig {

    /** Fetches the remote values and activates them for the next reads. */
    suspend fun refresh() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().await()
    }
}
