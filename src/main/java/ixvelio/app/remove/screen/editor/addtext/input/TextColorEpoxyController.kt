package ixvelio.app.remove.screen.editor.addtext.input

import com.airbnb.epoxy.EpoxyController

/**
 * Epoxy controller of the add-text colours (ServiceFactory kind 24 makes it with flag true; what the
 * flag switches is not told by the code). It has no models yet.
 */
class TextColorEpoxyController(val flag: Boolean) : EpoxyController() {
    override fun buildModels() {
    }
}
