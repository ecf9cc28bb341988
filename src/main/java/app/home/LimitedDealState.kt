package app.home

import ixvelio.app.remove.R
import ixvelio.app.remove.data.LimitedDealConfig

/**
 * Home event for a timed deal; config may be null.
 */
data class LimitedDealState(
    val startTimeMillis: Long,
    val durationMillis: Long,
    val discountText: String,
    val discount: Float,
    val config: LimitedDealConfig?
) : HomeEvent() {
    /** The clip that the deal's popup loops (a raw resource). */
    val d: Int get() = R.raw.limited_deal_demo
}
