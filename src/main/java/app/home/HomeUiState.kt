package app.home

import app.remove.model.SnapService

/**
 * The home screen's UI state. promotedServices are the large cards at the top, services the tool
 * grid. The limited-deal fields say whether a deal runs, when it started (epoch millis) and for
 * how long, and the colour of its gift box (a colour string such as "#FFE9A4"); limitedDeal is set
 * only for a deal that is shown on the home rather than as a popup.
 */
data class HomeUiState(
    val services: List<SnapService> = emptyList(),
    val promotedServices: List<SnapService> = emptyList(),
    val limitedDeal: LimitedDealState? = null,
    val limitedDealAvailable: Boolean = false,
    val startTimeMillis: Long = 0L,
    val durationMillis: Long = 0L,
    val giftBoxBackgroundColor: String? = null,
) {
    /** Whether the home offers the service with this key, in either list. */
    fun isServiceAvailable(service: String): Boolean =
        services.any { it.service == service } || promotedServices.any { it.service == service }
}
