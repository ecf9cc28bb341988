package app.home

import app.remove.model.SnapService

/**
 * Where a service's tile sits on the home screen: the service, whether it is in the tool grid
 * (false: among the promoted cards), how many services the grid holds, whether there is a tile to
 * point at, and the tile's index in its list. The default points at nothing.
 */
data class ServiceItemState(
    val service: SnapService? = null,
    val isInServices: Boolean = false,
    val servicesCount: Int = 0,
    val isVisible: Boolean = false,
    val position: Int = 0,
)
