package mapping

import app.remove.model.ServiceCatalogue
import app.remove.model.SnapService
import ixvelio.app.remove.data.ServiceConfig

/** Maps an entry of the services config to the catalogue's service of that key. */
object ServiceMapper {
    fun toService(config: ServiceConfig): SnapService =
        ServiceCatalogue.services().firstOrNull { it.service == config.id }
            ?: throw IllegalArgumentException("Unknown service ${config.id}")
}
