/*
 * Stand-in for the AdColony mediation adapter's initialisation listener (AdColonyManager's
 * InitializationListener, under the name the app's code imports). AdColony is not served.
 */
package app.ads

import com.google.android.gms.ads.AdError

/** Told whether the AdColony SDK started. */
interface Callback {
    fun onInitializeSuccess()

    fun onInitializeFailed(e: AdError)
}
