package ixvelio.app.remove.data

/**
 * One entry of the remote list of home services (SERVICES_CONFIG_V2): the service key (such as
 * "remove_object") and whether the home offers it.
 */
data class ServiceConfig(
    val id: String = "",
    val isEnabled: Boolean = false,
)
