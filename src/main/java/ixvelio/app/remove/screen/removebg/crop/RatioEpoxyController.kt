package ixvelio.app.remove.screen.removebg.crop

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the crop ratios (ServiceFactory's last kind); it has no models yet. */
class RatioEpoxyController : EpoxyController() {
    override fun buildModels() {
    }
}
