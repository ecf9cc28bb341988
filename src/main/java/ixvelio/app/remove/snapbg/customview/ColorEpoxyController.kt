package ixvelio.app.remove.snapbg.customview

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of a colour palette (colours as "#RRGGBB" strings). It has no models yet. */
class ColorEpoxyController : EpoxyController() {
    private var current: List<String> = emptyList()

    /** What the list shows. */
    val colors: List<String>
        get() = current

    fun setColors(colors: List<String>) {
        current = colors
        requestModelBuild()
    }

    override fun buildModels() {
    }
}
