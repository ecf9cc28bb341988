/*
 * Holds the remove-background editor's views, each looked up by id once, when the binding is
 * built. ViewCompat.requireViewById throws if an id is not in the layout, so a missing view fails
 * at construction instead of later as a null. inflate builds the root with no parent and does not
 * attach it, so the caller must add root to its screen.
 */
package app.ui.bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView

/** The views of snapbg_screen_remove_bg_editor_main. */
class SnapbgScreenRemoveBgEditorMainBinding(val root: ConstraintLayout) {
    val backButton: ImageView = ViewCompat.requireViewById<ImageView>(root, R.id.back_button)
    val undoButton: Button = ViewCompat.requireViewById<Button>(root, R.id.undo_button)
    val redoButton: Button = ViewCompat.requireViewById<Button>(root, R.id.redo_button)
    val confirmButton: Button = ViewCompat.requireViewById<Button>(root, R.id.confirm_button)
    val editorView: RemoveBackgroundEditorView = ViewCompat.requireViewById<RemoveBackgroundEditorView>(root, R.id.editor_view)
    val touchArea: View = ViewCompat.requireViewById<View>(root, R.id.touch_area)
    val miniMapView: ImageView = ViewCompat.requireViewById<ImageView>(root, R.id.mini_map_view)
    val progressView: View = ViewCompat.requireViewById<View>(root, R.id.progress_view)
    val tabs: TabLayout = ViewCompat.requireViewById<TabLayout>(root, R.id.tabs)
    val brushSlider: Slider = ViewCompat.requireViewById<Slider>(root, R.id.brush_slider)

    companion object {
        // With a null parent, the root's layout_ attributes from the XML have no parent to apply
        // to, and the cast throws if the layout's root is not a ConstraintLayout.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            SnapbgScreenRemoveBgEditorMainBinding(inflater.inflate(R.layout.snapbg_screen_remove_bg_editor_main, null, false) as ConstraintLayout)
    }
}
