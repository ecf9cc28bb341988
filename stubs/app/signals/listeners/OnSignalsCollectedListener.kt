/* Stand-in for Unity Ads' IUnityAdsSignalsListener-style callback of the SCAR signals collector. */
package app.signals.listeners

/** Told the collected signals (a JSON object text) or the failure. */
interface OnSignalsCollectedListener {
    fun onSignalsCollected(signals: String)

    fun onSignalsCollectionFailed(error: String)
}
