package ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.graphic

import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.snapbg.data.editor.ImageGraphicCategory

/** Epoxy controller of the graphic categories. It has no models yet. */
class GraphicCategoryEpoxyController : EpoxyController() {
    private var current: List<ImageGraphicCategory> = emptyList()

    /** What the list shows. */
    val items: List<ImageGraphicCategory>
        get() = current

    fun setItems(items: List<ImageGraphicCategory>) {
        current = items
        requestModelBuild()
    }

    override fun buildModels() {
    }
}
