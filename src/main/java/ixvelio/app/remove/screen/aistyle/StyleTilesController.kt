package ixvelio.app.remove.screen.aistyle

import android.view.View
import app.restyle.StyleTileModel
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.data.Effect

/** An Epoxy controller of style tiles: one per style, the chosen one marked; a tap hands its style to [onClick]. */
open class StyleTilesController : EpoxyController() {
    var onClick: (Effect) -> Unit = {}
    private var state = AiStyleState()

    fun show(state: AiStyleState) {
        this.state = state
        requestModelBuild()
    }

    override fun buildModels() {
        for (style in state.styles) {
            val tile = StyleTileModel()
            tile.id(style.styleId)
            tile.name = style.name ?: ""
            tile.thumbnailUrl = style.thumbnailUrl ?: ""
            tile.selected = style.styleId == state.selectedStyle
            tile.clickListener = View.OnClickListener { onClick(style) }
            tile.addTo(this)
        }
    }
}
