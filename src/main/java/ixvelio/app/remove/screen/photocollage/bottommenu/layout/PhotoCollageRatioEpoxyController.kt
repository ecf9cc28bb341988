package ixvelio.app.remove.screen.photocollage.bottommenu.layout

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the photo collage ratios (ServiceFactory kind 26); it has no models yet. */
class PhotoCollageRatioEpoxyController : EpoxyController() {
    override fun buildModels() {
    }
}
