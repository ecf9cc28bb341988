package app.restyle

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R

/**
 * A style tile of the AI style screens (an Epoxy model): its picture, name and whether it is chosen.
 * The shown values take part in equals, so Epoxy binds a tile again when they change.
 */
class StyleTileModel : EpoxyModel<TextView>() {
    var thumbnailUrl: String = ""
    var name: String = ""
    var selected: Boolean = false
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.item_ai_style

    override fun bind(view: TextView) {
        view.text = name
        view.isSelected = selected
        view.setOnClickListener(clickListener)
    }

    override fun equals(other: Any?): Boolean =
        other is StyleTileModel && super.equals(other) && name == other.name && selected == other.selected &&
            thumbnailUrl == other.thumbnailUrl

    override fun hashCode(): Int = java.util.Objects.hash(super.hashCode(), name, selected, thumbnailUrl)
}
