/*
 * Builds an Epoxy list with one text style item per TextItem and marks as selected the item whose
 * id equals selectedId. The three properties are held by AllStylePropertyDelegate instances that
 * share this controller. onItemClick stores the new selection before it calls the callback.
 */
package ixvelio.app.remove.snapbg.screen.editor.addtext

import android.view.View
import bk.ItemClickListener
import com.airbnb.epoxy.x_2
import r5.SpanSizeCallback
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem

/** Epoxy controller cho danh sách tất cả text style. */
class AddTextAllStyleController : x_2() {

    var items: List<TextItem> by AllStylePropertyDelegate(this)
    var selectedId: String? by AllStylePropertyDelegate(this, 1)
    var callbacks: ((TextItem) -> Unit)? by AllStylePropertyDelegate(this, 2)

    override fun buildModels() {
        items.forEach { item ->
            val model = AddTextAllStyleItemModel()
            // The item id becomes the model id, so TextItem ids must be unique within the list.
            model.m(item.id)
            // Marks the item as assigned; c throws if this bit is not set.
            model.assignedFlags.set(0)
            model.q()
            model.item = item
            val selected = item.id == selectedId
            model.q()
            model.itemSelected = selected
            val listener = ItemClickListener(16, this, item)
            model.q()
            model.clickListener = listener
            // Gives each model a span size callback; the companion spanSize returns 1 whatever
            // arguments it receives.
            model.g = SpanSizeCallback(16)
            // Adds the model to this controller and checks that its required item was set.
            model.c(this)
        }
    }

    companion object {
        // Mỗi item chiếm 1 span
        @JvmStatic
        fun spanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 1

        /**
         * Updates selectedId first, so the callback can already see the new selection.
         */
        @JvmStatic
        fun onItemClick(controller: AddTextAllStyleController, item: TextItem, view: View) {
            controller.selectedId = item.id
            controller.callbacks?.invoke(item)
        }
    }
}
