package bk

import android.view.View
import ixvelio.app.remove.snapbg.screen.editor.addtext.AddTextController

/** Click listener of a controller's own tile, merged for several lists; [kind] 29 is AddTextController's "See all". */
class ControllerClickListener(private val controller: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            29 -> AddTextController.onSeeAllClick(controller as AddTextController, view)
            else -> throw IllegalArgumentException("No controller click of kind $kind")
        }
    }
}
