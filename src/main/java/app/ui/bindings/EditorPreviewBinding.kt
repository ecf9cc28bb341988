package app.ui.bindings

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import ixvelio.app.remove.snapbg.screen.editor.main.preview.layer.LayerBoundaryView
import ixvelio.app.remove.snapbg.screen.editor.main.preview.layer.LayerLayout

/** View binding of editor_preview_view (merged into EditorPreviewView). */
class EditorPreviewBinding(
    val root: View,
    val bounder: LayerBoundaryView,
    val horizontalEndGuide: View,
    val horizontalGuide: View,
    val horizontalStartGuide: View,
    val layerContainer: LayerLayout,
    val menuContainer: LinearLayout,
    val menuDelete: ImageView,
    val menuEdit: ImageView,
    val menuMore: ImageView,
    val rotationGuide: View,
    val touchView: View,
    val verticalBottomGuide: View,
    val verticalGuide: View,
    val verticalTopGuide: View,
    val viewBounder: FrameLayout,
)
