/* Stand-in for the Unity Ads SCAR signals collector's result (com.unity3d.ads is not in the build). */
package app.signals

/** Signals gathered per placement, or the error that stopped the collection. */
class SignalResults {
    @JvmField
    val signals: HashMap<String, String> = HashMap()

    @JvmField
    var error: String? = null
}
