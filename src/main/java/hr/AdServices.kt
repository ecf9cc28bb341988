package hr

import hx.PreferenceHelper

/** The app's ads: shown to free users only. */
object AdServices {
    @Volatile
    var adsEnabled: Boolean = false
        private set

    /** Re-reads the premium state after it changed. */
    fun refresh() {
        adsEnabled = !PreferenceHelper.isPremium()
    }
}
