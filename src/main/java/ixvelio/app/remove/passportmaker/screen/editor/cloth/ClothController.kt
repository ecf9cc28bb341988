/*
 * Builds the clothing picker: a fixed none entry, then one model per item, each marked selected by
 * comparing with the shared selectedItem. Clicks go through onItemSelected, which toggles that
 * selection and reports the clicked item and its index.
 */
package ixvelio.app.remove.passportmaker.screen.editor.cloth

import android.view.View
import clothitems.ClothItemModel_
import clothitems.NoneItemModel_
import ixvelio.app.remove.passportmaker.data.ClothItem
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController

class ClothController : BaseListEpoxyController<ClothItem>() {

    override fun buildModels() {
        add(NoneItemModel_().apply {
            id("none_item")
            selected(selectedItem == null)
            clickListener(View.OnClickListener { onItemSelected(ClothItem.NONE, -1) })
        })

        items.forEachIndexed { index, item ->
            ClothItemModel_().apply {
                id(item.toString())
                item(item)
                selected(selectedItem == item)
                clickListener(View.OnClickListener { onItemSelected(item, index) })
            }.also { add(it) }
        }
    }

    /**
     * The callback always gets the clicked item, even when the click cleared the selection; the
     * none entry reports ClothItem.NONE at position -1.
     */
    private fun onItemSelected(item: ClothItem, position: Int) {
        selectedItem = if (item == selectedItem) null else item
        callback?.invoke(item, position)
    }
}
