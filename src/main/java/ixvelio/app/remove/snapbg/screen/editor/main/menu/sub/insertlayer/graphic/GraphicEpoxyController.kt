package ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.graphic

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the graphics of a category. It has no models yet. */
class GraphicEpoxyController : EpoxyController() {
    override fun buildModels() {
    }
}
