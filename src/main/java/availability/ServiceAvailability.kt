package availability

import app.remove.model.MediaType
import app.remove.model.ServiceCatalogue
import config.AppConfig

/** Whether a service can be offered: video services only while the video feature is on. */
object ServiceAvailability {
    fun isAvailable(service: String): Boolean =
        ServiceCatalogue.services().firstOrNull { it.service == service }?.mediaType != MediaType.VIDEO ||
            AppConfig.featureFlags.isVideoEnabled
}
