/*
 * Describes one text-style tile for an Epoxy list, holding the item, whether it is selected and
 * its click listener. The overrides build an AddTextAllStyleItemView in code, store the three
 * props on it and apply them through useProps after binding, and one override clears the listener
 * again.
 */
package ixvelio.app.remove.snapbg.screen.editor.addtext

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.f0_2
import com.airbnb.epoxy.n0_2
import com.airbnb.epoxy.x_2
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem
import java.util.BitSet

/**
 * Epoxy model of one text style in the add-text strip (an [AddTextAllStyleItemView] built in code),
 * written as Epoxy's processor would generate it. Bit 0 of [assignedFlags] records that the item was
 * set.
 */
class AddTextItemModel : f0_2<AddTextAllStyleItemView>(), n0_2<AddTextAllStyleItemView> {
    /**
     * c requires bit 0 to be set, so the item must be marked as assigned before the model is
     * added; otherwise an IllegalStateException follows.
     */
    @JvmField
    val assignedFlags = BitSet(3)

    @JvmField
    var item: TextItem? = null

    @JvmField
    var itemSelected: Boolean = false

    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * The view is built in code in h, so asking for a layout resource fails instead of returning
     * an id.
     */
    override fun i(): Int = throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    override fun k(): Int = 0

    override fun c(controller: x_2) {
        controller.addInternal(this)
        d(controller)
        if (!assignedFlags[0]) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    override fun h(parent: ViewGroup): AddTextAllStyleItemView {
        val view = AddTextAllStyleItemView(parent.context, null)
        // Wrap-content margin params let the tile size itself to its padded label.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun e(holder: AddTextAllStyleItemView) {
        holder.setClickListener(clickListener)
        holder.setItemSelected(itemSelected)
        // The props are only stored here; the label and its frame change when a later useProps
        // call applies them.
        holder.setItem(item)
    }

    override fun t(holder: AddTextAllStyleItemView) {
        holder.setClickListener(null)
    }

    override fun a(position: Int, holder: AddTextAllStyleItemView) {
        u(position, "The model was changed during the bind call.")
        holder.useProps()
    }

    override fun b(position: Int, holder: AddTextAllStyleItemView) {
        u(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AddTextItemModel || !super.equals(other)) return false
        // Only whether a listener exists is compared, so swapping one listener for another does
        // not count as a change and triggers no rebind.
        return item == other.item && itemSelected == other.itemSelected &&
            (clickListener == null) == (other.clickListener == null)
    }

    override fun hashCode(): Int {
        // hashCode mirrors equals, counting the listener as 0 or 1 by its presence rather than
        // hashing the listener itself.
        var result = super.hashCode() * 31 + (item?.hashCode() ?: 0)
        result = 31 * result + (if (itemSelected) 1 else 0)
        return 31 * result + (if (clickListener != null) 1 else 0)
    }
}
