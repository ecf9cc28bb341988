package ixvelio.app.remove.screen.aihair

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the AI hair styles (ServiceFactory kind 21); it has no models yet. */
class AiHairStyleEpoxyController : EpoxyController() {
    override fun buildModels() {
    }
}
