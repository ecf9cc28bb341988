package skin

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the AI skin styles (ServiceFactory kind 12); it has no models yet. */
class AiSkinStyleController : EpoxyController() {
    override fun buildModels() {
    }
}
