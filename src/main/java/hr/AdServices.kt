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

    /**
     * Compose's font-scale MathUtils.constrainedMap: value mapped from
     * [valueMin, valueMax] onto [rangeMin, rangeMax], clamped to the range.
     */
    @JvmStatic
    fun mapRange(rangeMin: Float, rangeMax: Float, valueMin: Float, valueMax: Float, value: Float): Float =
        androidx.compose.ui.unit.fontscaling.MathUtils.constrainedMap(rangeMin, rangeMax, valueMin, valueMax, value)
}
