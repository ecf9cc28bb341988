/*
 * Wraps an already inflated fragment_remove_background_main_editor view rather than inflating one;
 * the root comes from bind or the constructor. Each property is resolved with
 * ViewCompat.requireViewById while the object is built. A missing id therefore throws
 * IllegalArgumentException at once rather than at first use, and a view of another class fails the
 * typed assignment with ClassCastException.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView

/** The views of fragment_remove_background_main_editor. */
class RemoveBackgroundMainEditorBinding(val root: View) {
    /**
     * Properties initialise in declaration order, so the first missing view stops construction and
     * later ones are never looked up.
     */
    val back: ImageView = ViewCompat.requireViewById<ImageView>(root, R.id.back)
    val blockView: View = ViewCompat.requireViewById<View>(root, R.id.block_view)
    val toolbar: LinearLayout = ViewCompat.requireViewById<LinearLayout>(root, R.id.toolbar)
    val preview: FrameLayout = ViewCompat.requireViewById<FrameLayout>(root, R.id.preview)
    val undo: Button = ViewCompat.requireViewById<Button>(root, R.id.undo)
    val redo: Button = ViewCompat.requireViewById<Button>(root, R.id.redo)
    val vSnapPad: RemoveBackgroundEditorView = ViewCompat.requireViewById<RemoveBackgroundEditorView>(root, R.id.v_snap_pad)
    val tabLayout: TabLayout = ViewCompat.requireViewById<TabLayout>(root, R.id.tab_layout)
    val slider: Slider = ViewCompat.requireViewById<Slider>(root, R.id.slider)
    val brushSize: View = ViewCompat.requireViewById<View>(root, R.id.brush_size)
    val minimap: ImageView = ViewCompat.requireViewById<ImageView>(root, R.id.minimap)
    val bottomBar: EditorBottomBar = ViewCompat.requireViewById<EditorBottomBar>(root, R.id.bottom_bar)
    val editBackground: Button = ViewCompat.requireViewById<Button>(root, R.id.edit_background)
    val btnCrop: Button = ViewCompat.requireViewById<Button>(root, R.id.btn_crop)
    val btnRetry: Button = ViewCompat.requireViewById<Button>(root, R.id.btn_retry)
    val layoutSnapBg: FrameLayout = ViewCompat.requireViewById<FrameLayout>(root, R.id.layout_snap_bg)

    companion object {
        // @JvmStatic lets Java callers write RemoveBackgroundMainEditorBinding.bind(view) without
        // going through Companion, as with the Java bindings' static inflate.
        @JvmStatic
        fun bind(view: View) = RemoveBackgroundMainEditorBinding(view)
    }
}
