/*
 * Waits 10 ms, then shows the menu and bounder again for the first selected layer; with none
 * selected, nothing happens.
 */
package jaldera

import androidx.core.view.children
import kotlinx.coroutines.delay
import ixvelio.app.remove.snapbg.screen.editor.main.preview.EditorPreviewView

suspend fun EditorPreviewView.refreshSelectedView() {
    delay(10)
    val selectedView = layerContainerView.children.firstOrNull { it.isSelected }
    if (selectedView != null) {
        showObjectMenu(selectedView)
        showBounder(selectedView)
    }
}
