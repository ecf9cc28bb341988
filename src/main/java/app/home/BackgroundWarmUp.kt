/*
 * Runs the startup loader on the IO dispatcher only when it reports not loaded yet.
 */
package app.home

import app.data.StartupLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun warmUp() {
    if (!StartupLoader.isLoaded) {
        withContext(Dispatchers.IO) { StartupLoader.load() }
    }
}
