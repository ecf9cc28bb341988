package ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.collection

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the images of a collection. It has no models yet. */
class CollectionEpoxyController : EpoxyController() {
    var items: List<Any?> = emptyList()
        private set

    fun setItems(items: List<Any?>) {
        this.items = items
        requestModelBuild()
    }

    override fun buildModels() {
    }
}
