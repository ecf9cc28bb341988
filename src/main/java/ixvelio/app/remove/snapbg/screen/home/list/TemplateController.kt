package ixvelio.app.remove.snapbg.screen.home.list

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the templates. It has no models yet. */
class TemplateController : EpoxyController() {
    override fun buildModels() {
    }
}
