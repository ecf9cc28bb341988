package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Device checks of the editor. */
object AppUtils {

    /** Whether the device has a network that reaches the internet. */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
