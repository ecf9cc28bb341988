package ixvelio.app.remove.screen.editor.addtext

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the add-text fonts (ServiceFactory kind 23); it has no models yet. */
class FontEpoxyController : EpoxyController() {
    override fun buildModels() {
    }
}
