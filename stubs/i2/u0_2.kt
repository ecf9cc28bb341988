/*
 * Stands for the ComponentCallbacks2 behind Compose's resource-id cache (a compose-ui internal): the
 * cache is emptied when the configuration changes.
 */
package i2

import android.content.ComponentCallbacks2
import android.content.res.Configuration

open class u0_2(@JvmField val cache: MutableMap<Any, Any?> = HashMap()) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {
        synchronized(cache) { cache.clear() }
    }

    @Deprecated("Deprecated in Android")
    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
