/*
 * Waits 20 ms, then selects the layer with the given id and shows its menu and bounder; an unknown
 * id does nothing.
 */
package jaldera

import android.view.View
import kotlinx.coroutines.delay
import ixvelio.app.remove.snapbg.screen.editor.main.preview.EditorPreviewView

suspend fun EditorPreviewView.selectViewById(viewId: Int) {
    delay(20)
    layerContainerView.findViewById<View>(viewId)?.let { view ->
        view.isSelected = true
        multiTouchListener.selectedView = view
        showObjectMenu(view)
        showBounder(view)
    }
}
