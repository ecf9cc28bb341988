package clothitems

import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R
import ixvelio.app.remove.passportmaker.data.ClothItem

/**
 * The Epoxy model of the "no clothing" entry of the cloth list, written by hand as Epoxy's
 * processor would generate it: outlined while selected, clicks go to its listener.
 */
class NoneItemModel_ : EpoxyModel<ImageView>() {
    private var selected: Boolean = false
    private var clickListener: View.OnClickListener? = null

    fun selected(selected: Boolean): NoneItemModel_ = apply { onMutation(); this.selected = selected }

    fun clickListener(clickListener: View.OnClickListener?): NoneItemModel_ =
        apply { onMutation(); this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_passport_cloth_none

    override fun bind(view: ImageView) {
        view.isSelected = selected
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: ImageView) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is NoneItemModel_ && super.equals(other) && other.selected == selected &&
            (other.clickListener == null) == (clickListener == null)

    override fun hashCode(): Int = super.hashCode() * 31 + selected.hashCode()
}

/**
 * The Epoxy model of one piece of clothing of the cloth list, written by hand as Epoxy's processor
 * would generate it: its picture, outlined while selected, with a lock while it is locked; clicks go
 * to its listener.
 */
class ClothItemModel_ : EpoxyModel<ImageView>() {
    private var item: ClothItem = ClothItem.NONE
    private var selected: Boolean = false
    private var clickListener: View.OnClickListener? = null

    fun item(item: ClothItem): ClothItemModel_ = apply { onMutation(); this.item = item }

    fun selected(selected: Boolean): ClothItemModel_ = apply { onMutation(); this.selected = selected }

    fun clickListener(clickListener: View.OnClickListener?): ClothItemModel_ =
        apply { onMutation(); this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_passport_cloth

    override fun bind(view: ImageView) {
        if (item.image != 0) view.setImageResource(item.image) else view.setImageDrawable(null)
        view.contentDescription = item.id
        view.foreground = if (item.locked) AppCompatResources.getDrawable(view.context, R.drawable.ic_passport_cloth_lock) else null
        view.isSelected = selected
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: ImageView) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is ClothItemModel_ && super.equals(other) && other.item == item && other.selected == selected &&
            (other.clickListener == null) == (clickListener == null)

    override fun hashCode(): Int = (super.hashCode() * 31 + item.hashCode()) * 31 + selected.hashCode()
}
