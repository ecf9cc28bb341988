package ixvelio.app.remove.screen.photocollage.bottommenu.background

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the photo collage's background images (ServiceFactory kind 25); no models yet. */
class ImageBgEpoxyController : EpoxyController() {
    override fun buildModels() {
    }
}
