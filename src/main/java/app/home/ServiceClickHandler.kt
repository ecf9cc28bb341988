/*
 * Handles a service tap by passing the service's key to onServiceClick and then running
 * onServicePromoClick, always in that order.
 */
package app.home

import app.remove.model.SnapService

class ServiceClickHandler(
    private val onServiceClick: (String) -> Unit,
    private val onServicePromoClick: () -> Unit,
    private val variant: Int,
) : (SnapService) -> Unit {

    override fun invoke(snapService: SnapService) {
        val service = snapService.service
        onServiceClick.invoke(service)
        onServicePromoClick.invoke()
    }
}
