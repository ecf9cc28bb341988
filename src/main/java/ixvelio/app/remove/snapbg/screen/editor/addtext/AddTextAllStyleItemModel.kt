/*
 * Epoxy model for one text style view, created in code rather than inflated from a layout. It
 * holds the item, selected flag and click listener. e binds all three to the view, and f binds
 * only the fields that differ from the previous model. equals and hashCode use the same fields,
 * with the listener compared only by whether it is null, so diffing and partial binding agree.
 */
package ixvelio.app.remove.snapbg.screen.editor.addtext

import android.view.ViewGroup
import bk.ItemClickListener
import com.airbnb.epoxy.f0_2
import com.airbnb.epoxy.n0_2
import com.airbnb.epoxy.x_2
import java.util.BitSet
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem

/**
 * Epoxy model cho một text style item (AddTextAllStyleItemView).
 */
class AddTextAllStyleItemModel :
    f0_2<AddTextAllStyleItemView>(),
    n0_2<AddTextAllStyleItemView> {
    /**
     * Bit 0 records that item was assigned; c checks it.
     */
    @JvmField
    val assignedFlags = BitSet(3)

    @JvmField
    var item: TextItem? = null

    @JvmField
    var itemSelected: Boolean = false

    @JvmField
    var clickListener: ItemClickListener? = null

    /**
     * Always throws, because h builds the view in code and no layout resource exists.
     */
    override fun i(): Int = throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    /**
     * Returns the span count it is given, for example 4 for a 4-column grid.
     */
    override fun j(totalSpanCount: Int): Int = totalSpanCount

    override fun k(): Int = 0

    /**
     * The model is added to the controller before the item check, so a missing item throws after
     * the add.
     */
    override fun c(controller: x_2) {
        controller.addInternal(this)
        d(controller)
        if (!assignedFlags[0]) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    /**
     * Each view is built in code with full parent width and wrap-content height.
     */
    override fun h(parent: ViewGroup): AddTextAllStyleItemView {
        val view = AddTextAllStyleItemView(parent.context, null)
        view.setLayoutParams(ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return view
    }

    public override fun e(holder: AddTextAllStyleItemView) {
        holder.setClickListener(clickListener)
        holder.setItemSelected(itemSelected)
        holder.setItem(item)
    }

    /**
     * When the previous model is another type, all three fields are bound. Otherwise only changed
     * fields are re-set. The listener counts as changed only when its null-ness differs, so
     * replacing one non-null listener with another does not rebind it.
     */
    override fun f(
        holder: AddTextAllStyleItemView,
        previousModel: f0_2<*>,
    ) {
        if (previousModel !is AddTextAllStyleItemModel) {
            holder.setClickListener(clickListener)
            holder.setItemSelected(itemSelected)
            holder.setItem(item)
            return
        }
        if ((clickListener == null) != (previousModel.clickListener == null)) {
            holder.setClickListener(clickListener)
        }
        if (itemSelected != previousModel.itemSelected) {
            holder.setItemSelected(itemSelected)
        }
        if (item != previousModel.item) {
            holder.setItem(item)
        }
    }

    /**
     * Clears the listener on unbind so the recycled view no longer calls it.
     */
    override fun t(holder: AddTextAllStyleItemView) {
        holder.setClickListener(null)
    }

    override fun a(
        position: Int,
        holder: AddTextAllStyleItemView,
    ) {
        // Checks that the model did not change during binding before the view applies its props.
        u(position, "The model was changed during the bind call.")
        holder.useProps()
    }

    override fun b(
        position: Int,
        holder: AddTextAllStyleItemView,
    ) {
        u(position, "The model was changed between being added to the controller and being bound.")
    }

    /**
     * Returns this so the id setter can be chained on this model type.
     */
    override fun l(id: Long): f0_2<AddTextAllStyleItemView> {
        super.l(id)
        return this
    }

    override fun toString(): String =
        "AddTextAllStyleItemViewModel_{" +
            "item_TextItem=" +
            item +
            ", " +
            "itemSelected_Boolean=" +
            itemSelected +
            ", " +
            "clickListener_OnClickListener=" +
            clickListener +
            "}" +
            super.toString()

    /**
     * Combines the parent hash with the item hash (0 if null) and two 0/1 flags. For example, with
     * parent hash h, a null item, selected true and a listener present, the result is
     * ((h*28629151)*31+1)*31+1.
     */
    override fun hashCode(): Int {
        var result = super.hashCode() * 28629151
        result += item?.hashCode() ?: 0
        result = 31 * result + (if (itemSelected) 1 else 0)
        result = 31 * result + (if (clickListener != null) 1 else 0)
        return result
    }

    /**
     * Uses the same fields as hashCode, with the listener compared only by whether it is null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AddTextAllStyleItemModel) return false
        if (!super.equals(other)) return false
        if (item != other.item) return false
        if (itemSelected != other.itemSelected) return false
        if ((clickListener == null) != (other.clickListener == null)) return false
        return true
    }
}
