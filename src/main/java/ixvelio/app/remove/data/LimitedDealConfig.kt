package ixvelio.app.remove.data

import hx.PreferenceHelper

/**
 * The remote settings of the limited-time deal: whether it runs, the plan it discounts (a
 * product id of the premium plans), whether it opens as a popup or sits on the home screen, how
 * long it lasts from its start, and the colour of its gift box. The defaults run no deal.
 */
data class LimitedDealConfig(
    val isLimitedDealAvailable: Boolean = false,
    val planId: String? = null,
    val isPopup: Boolean = false,
    val durationMillis: Long = 0L,
    val giftBoxBackgroundColor: String? = null,
) {
    /**
     * True while a deal with a plan is switched on and its time has not run out. The deal's clock
     * starts the first time it is checked (PreferenceHelper.startTimeMillis()).
     */
    fun shouldShowLimitedDealPopup(): Boolean =
        isLimitedDealAvailable && !planId.isNullOrEmpty() &&
            System.currentTimeMillis() < PreferenceHelper.startTimeMillis() + durationMillis
}
