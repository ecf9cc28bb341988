/*
 * Builds an Epoxy list of text style items followed by a single "see all" item at the end. Each
 * item is marked selected when its id equals selectedId. The four properties are held by
 * AddTextPropertyDelegate instances that share this controller. Item clicks update selectedId
 * before calling callbacks, and the trailing item calls seeAllCallback.
 */
package ixvelio.app.remove.snapbg.screen.editor.addtext

import android.view.View
import bk.ControllerClickListener
import bk.ItemClickListener
import com.airbnb.epoxy.x_2
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem

class AddTextController : x_2() {

    var items: List<TextItem> by AddTextPropertyDelegate(this)
    var selectedId: String? by AddTextPropertyDelegate(this, 1)
    var callbacks: ((TextItem) -> Unit)? by AddTextPropertyDelegate(this, 2)
    var seeAllCallback: (() -> Unit)? by AddTextPropertyDelegate(this, 3)

    override fun buildModels() {
        items.forEach { item ->
            val model = AddTextItemModel()
            model.m(item.id)
            // Marks item as assigned, which c requires.
            model.assignedFlags.set(0)
            model.q()
            model.item = item
            val selected = item.id == selectedId
            model.q()
            model.itemSelected = selected
            val listener = ItemClickListener(17, this, item)
            model.q()
            model.clickListener = listener
            // Adds the model and checks that its item was set.
            model.c(this)
        }

        // "See all" item ở cuối danh sách
        val seeAllModel = AddTextSeeAllModel()
        seeAllModel.clickListener = null
        // Fixed id for the trailing item, so no TextItem may use the id "item_more".
        seeAllModel.m("item_more")
        val seeAllListener = ControllerClickListener(this, 29)
        seeAllModel.q()
        seeAllModel.clickListener = seeAllListener
        // Added and bound to the controller directly, without the required-field check that c
        // performs on item models.
        addInternal(seeAllModel)
        seeAllModel.d(this)
    }

    companion object {
        @JvmStatic
        fun onItemClick(controller: AddTextController, item: TextItem, view: View) {
            // selectedId is set before the callback, so the callback already sees the new
            // selection.
            controller.selectedId = item.id
            controller.callbacks?.invoke(item)
        }

        @JvmStatic
        fun onSeeAllClick(controller: AddTextController, view: View) {
            controller.seeAllCallback?.invoke()
        }
    }
}
