/*
 * A layer whose content is a TextView created here and styled through ViewUtils. Setting data
 * fills the layer from an editor menu item: it passes the item's text item to the textItem setter,
 * which styles the view, and then applies the item's transform if it has one.
 */
package imageutils

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.view.ViewUtils
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuTextItem
import layer.LayerView

/** A text layer of the snap-bg canvas, drawn in its text style. */
class TextLayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LayerView(context, attrs, defStyle) {
    override val contentView = TextView(context)

    init {
        // This runs in the subclass init, after contentView has been assigned above, so
        // attachContent finds the TextView. Moving the call earlier, or into the base constructor,
        // would see contentView still null.
        attachContent()
    }

    var textItem: TextItem? = null
        set(value) {
            field = value
            // A null item is stored, but the text view keeps the text and style it last had.
            value?.let { ViewUtils.applyTextItem(contentView, it) }
        }

    var data: EditorMenuTextItem? = null
        set(value) {
            // A null value returns before assigning, so the field keeps its previous item and the
            // view is left as it was.
            field = value ?: return
            textItem = value.textItem
            value.transform?.let { applyTransform(it) }
        }
}
