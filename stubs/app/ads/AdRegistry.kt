/*
 * Stand-in for the AdColony mediation adapter's AdColonyManager (AdColony is not served). It turns a
 * mediation request's settings into AdColony's ad options.
 */
package app.ads

import android.os.Bundle

/** The adapter's one manager. */
object AdRegistry {
    @JvmStatic
    fun getInstance(): AdRegistry = this

    /** The ad options for a request: a copy of the request's mediation settings. */
    @JvmStatic
    fun buildAppOptions(config: Bundle?): Bundle = if (config == null) Bundle() else Bundle(config)
}
