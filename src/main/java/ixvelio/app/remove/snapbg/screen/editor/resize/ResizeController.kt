package ixvelio.app.remove.snapbg.screen.editor.resize

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the resize sizes. It has no models yet. */
class ResizeController : EpoxyController() {
    override fun buildModels() {
    }
}
