/*
 * Stand-in for the AdColony SDK's static entry points (com.adcolony.sdk.AdColony; discontinued and
 * not served). No AdColony service runs here: a request is taken and never filled.
 */
package app.ads.container

/** AdColony's reward-listener registration and ad requests. */
object AdLoader {
    @Volatile
    private var rewardListener: Any? = null

    /** Sets the listener for rewards (AdColony.setRewardListener). */
    @JvmStatic
    fun register(listener: Any?): Boolean {
        rewardListener = listener
        return true
    }

    /** Requests an ad for the zone (AdColony.requestInterstitial); no ad is served here. */
    @JvmStatic
    fun requestAd(zoneId: String?, listener: Any?, options: Any?): Boolean = false
}
