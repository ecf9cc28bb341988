package ixvelio.app.remove.screen.photocollage.bottommenu.layout

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the photo collage layouts (ServiceFactory kind 27); it has no models yet. */
class PhotoCollageLayoutEpoxyController : EpoxyController() {
    override fun buildModels() {
    }
}
