package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's remote configuration values; Koin builds it on Firebase Remote Config. */
class RemoteConfigRepository(private val remoteConfig: FirebaseRemoteConfig)
