/*
 * Stand-in for the AdColony mediation adapter's AdColonyRewardedEventForwarder (AdColony is not
 * served): it keeps the pending rewarded-ad requests by zone, weakly, to forward AdColony's events.
 */
package app.ads.zone

import java.lang.ref.WeakReference

/** The one forwarder of rewarded-ad events. */
object AdCache {
    /** Pending requests by zone id. */
    @JvmField
    val requests: HashMap<String?, WeakReference<AdRequestHolder>> = HashMap()

    @JvmStatic
    fun getInstance(): AdCache = this
}
