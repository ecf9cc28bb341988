package app.data

import config.AppConfig

/** Loads the remote configuration once, ahead of the screens that read it. */
object StartupLoader {
    @Volatile
    var isLoaded = false
        private set

    suspend fun load() {
        AppConfig.refresh()
        isLoaded = true
    }
}
