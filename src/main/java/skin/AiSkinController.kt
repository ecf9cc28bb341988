package skin

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the AI skin screen (ServiceFactory kind 13); it has no models. */
class AiSkinController : EpoxyController() {
    override fun buildModels() {
    }
}
