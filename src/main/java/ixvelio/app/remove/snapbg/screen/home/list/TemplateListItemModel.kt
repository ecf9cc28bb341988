/*
 * Epoxy model for one template grid cell. It builds a TemplateListItemView in code and binds an
 * item, a gridCol string, a click listener and a load-more callback to it. item and gridCol must
 * be assigned before the model is added to a controller, and the assignedAttributes bits track
 * this. equals, hashCode and the partial bind compare item and gridCol by value but the two
 * callbacks only by whether they are null, so swapping one non-null listener for another does not
 * count as a change.
 */
package ixvelio.app.remove.snapbg.screen.home.list

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import ixvelio.app.remove.snapbg.data.template.Template
import java.util.BitSet

class TemplateListItemModel : EpoxyModel<TemplateListItemView>(), GeneratedModel<TemplateListItemView> {
    // Bit 0 marks item as set, bit 1 marks gridCol as set
    val assignedAttributes = BitSet(4)

    var item: Template? = null
        set(value) { assignedAttributes.set(0); field = value }

    var gridCol: String? = null
        set(value) { assignedAttributes.set(1); field = value }

    var clickListener: View.OnClickListener? = null

    var loadMoreCallback: (() -> Unit)? = null

    /**
     * Checks that the model was not changed while binding, then tells the view that all properties
     * are set.
     */
    override fun handlePostBind(objectToBind: TemplateListItemView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        objectToBind.afterPropsSet()
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: TemplateListItemView, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    /**
     * A setter marks its bit even when it is given null, while bind later requires both values to
     * be non-null through !!.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        if (!assignedAttributes.get(1)) {
            throw IllegalStateException("A value is required for setGridCol")
        }
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    override fun bind(view: TemplateListItemView) {
        view.clickListener = clickListener
        view.gridCol = gridCol!!
        view.loadMore = loadMoreCallback
        view.item = item!!
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is TemplateListItemModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (item != other.item) {
            return false
        }
        if (gridCol != other.gridCol) {
            return false
        }
        // Listeners are compared only by whether they are null, because lambda instances are
        // rarely equal.
        if ((clickListener == null) != (other.clickListener == null)) {
            return false
        }
        return (loadMoreCallback == null) == (other.loadMoreCallback == null)
    }

    /**
     * Pushes only the properties that differ from the previous model. A listener is re-set only
     * when it changes between null and non-null.
     */
    override fun bind(view: TemplateListItemView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is TemplateListItemModel) {
            bind(view)
            return
        }
        if ((clickListener == null) != (previouslyBoundModel.clickListener == null)) {
            view.clickListener = clickListener
        }
        if (gridCol != previouslyBoundModel.gridCol) {
            view.gridCol = gridCol!!
        }
        if ((loadMoreCallback == null) != (previouslyBoundModel.loadMoreCallback == null)) {
            view.loadMore = loadMoreCallback
        }
        if (item != previouslyBoundModel.item) {
            view.item = item!!
        }
    }

    override fun buildView(parent: ViewGroup): View {
        return TemplateListItemView(parent.context, null).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun hashCode(): Int {
        // Mirrors equals: item and gridCol add their own hashes, and each callback adds 1 when it
        // is present and 0 when it is null.
        val base = super.hashCode() * 28629151
        val withItem = (base + (item?.hashCode() ?: 0)) * 31
        return ((withItem + (gridCol?.hashCode() ?: 0)) * 31 + (if (clickListener != null) 1 else 0)) * 31 +
            (if (loadMoreCallback != null) 1 else 0)
    }

    override fun getDefaultLayout(): Int {
        // The view comes from buildView, so a layout resource id is never available.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Asks for every span, so in a span-aware grid each cell fills a whole row.
        return totalSpanCount
    }

    override fun getViewType(): Int {
        // Every instance reports the same view type, 0.
        return 0
    }

    /**
     * Overridden only to return this class's model type for chaining.
     */
    override fun id(id: Long): EpoxyModel<TemplateListItemView> {
        super.id(id)
        return this
    }

    override fun unbind(view: TemplateListItemView) {
        // Listeners are cleared so a recycled view keeps no old callbacks, while item and gridCol
        // stay until the next bind.
        view.clickListener = null
        view.loadMore = null
    }

    override fun toString(): String {
        // loadMoreCallback is left out of the string.
        return "TemplateListItemViewModel_{item_Template=" + item + ", gridCol_String=" + gridCol +
            ", clickListener_OnClickListener=" + clickListener + "}" + super.toString()
    }
}
