/*
 * Stands for the ComponentCallbacks2 behind Compose's vector-image cache (a compose-ui internal):
 * the cache is emptied when the configuration changes or memory runs low.
 */
package i2

import android.content.ComponentCallbacks2
import android.content.res.Configuration

open class t0_2(@JvmField val cache: MutableMap<Any, Any?> = HashMap()) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {
        synchronized(cache) { cache.clear() }
    }

    @Deprecated("Deprecated in Android")
    override fun onLowMemory() {
        synchronized(cache) { cache.clear() }
    }

    override fun onTrimMemory(level: Int) {
        synchronized(cache) { cache.clear() }
    }
}
