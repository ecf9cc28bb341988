package ixvelio.app.remove.snapbg.screen.home.view

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the snap-bg home's cut-outs (ServiceFactory kind 7); it has no models yet. */
class HomeCutoutEpoxyController : EpoxyController() {
    override fun buildModels() {
    }
}
