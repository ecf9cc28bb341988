package app.restyle

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel

/** The restyle screen's style tile (an Epoxy model): its picture, name and whether it is chosen. */
class RestyleItemClick : EpoxyModel<TextView>() {
    var thumbnailUrl: String = ""
    var name: String = ""
    var selected: Boolean = false
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = android.R.layout.simple_list_item_1

    override fun bind(view: TextView) {
        view.text = name
        view.isSelected = selected
        view.setOnClickListener(clickListener)
    }
}
