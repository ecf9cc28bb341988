package ixvelio.app.remove.screen.aiart

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the AI art styles (ServiceFactory kind 20); it has no models yet. */
class AiArtStyleEpoxyController : EpoxyController() {
    override fun buildModels() {
    }
}
