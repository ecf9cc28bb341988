package ixvelio.app.remove.snapbg.screen.home.list

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the template categories. It has no models yet. */
class TemplateCategoryController : EpoxyController() {
    override fun buildModels() {
    }
}
