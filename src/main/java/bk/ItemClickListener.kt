package bk

import android.view.View
import ixvelio.app.remove.snapbg.screen.editor.addtext.AddTextAllStyleController
import ixvelio.app.remove.snapbg.screen.editor.addtext.AddTextController
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem

/**
 * Click listener of an Epoxy item, merged for several lists; [kind] tells which: 16 a style of
 * AddTextAllStyleController, 17 a style of AddTextController.
 */
class ItemClickListener(private val kind: Int, private val controller: Any, private val item: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            16 -> AddTextAllStyleController.onItemClick(controller as AddTextAllStyleController, item as TextItem, view)
            17 -> AddTextController.onItemClick(controller as AddTextController, item as TextItem, view)
            else -> throw IllegalArgumentException("No item click of kind $kind")
        }
    }
}
