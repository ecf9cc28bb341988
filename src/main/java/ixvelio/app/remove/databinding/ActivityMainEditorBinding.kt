/*
 * Holds typed references to the photo editor screen's views. inflate builds the layout with no
 * parent, and bind casts the root to LinearLayout and looks up nineteen children by id. The
 * private constructor leaves inflate and bind as the only ways to build a binding. The editing
 * area's inner views are not looked up by id. The three derived fields take them from editorView
 * once, while the binding is being constructed.
 */
package ixvelio.app.remove.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.customview.EditorImageView
import ixvelio.app.remove.screen.editor.customview.EditorLayout
import ixvelio.app.remove.screen.editor.customview.EditorMenuView
import ixvelio.app.remove.screen.editor.customview.EditorPreviewView
import ixvelio.app.remove.screen.editor.customview.GpuImagePreviewView

/**
 * The views of layout/activity_main_editor (the photo editor). The editing area's own views
 * (editorLayout, gpuImageView, imageView) are the children that editorView builds.
 */
class ActivityMainEditorBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val backButton: TextView,
    @JvmField val undoButton: TextView,
    @JvmField val redoButton: TextView,
    @JvmField val compareButton: TextView,
    @JvmField val saveButton: TextView,
    @JvmField val editorView: EditorPreviewView,
    @JvmField val scanPanel: LinearLayout,
    @JvmField val scanButton: TextView,
    @JvmField val removeTextButton: TextView,
    @JvmField val proButton: TextView,
    @JvmField val filterAdjustView: SeekBar,
    @JvmField val editorMenuView: EditorMenuView,
    @JvmField val tabTools: TextView,
    @JvmField val tabFilters: TextView,
    @JvmField val tabAdjust: TextView,
    @JvmField val tabStickers: TextView,
    @JvmField val tabText: TextView,
    @JvmField val tabTemplates: TextView,
    @JvmField val tabPortrait: TextView,
) {
    /**
     * These initializers run after the constructor's parameters are stored and in the order
     * written, so editorLayout is set before the two fields below read from it. They are read only
     * once. If editorView later holds a different editorLayout, these fields still point to the
     * earlier views.
     */
    @JvmField val editorLayout: EditorLayout = editorView.editorLayout
    @JvmField val gpuImageView: GpuImagePreviewView = editorLayout.gpuImageView
    @JvmField val imageView: EditorImageView = editorLayout.imageView

    companion object {
        /**
         * A null parent means the root's layout attributes take effect only once the caller
         * attaches it.
         */
        fun inflate(inflater: LayoutInflater): ActivityMainEditorBinding =
            bind(inflater.inflate(R.layout.activity_main_editor, null, false))

        /**
         * The order of the lookups must match the constructor's parameters. A missing id throws
         * IllegalArgumentException, and a root that is not a LinearLayout throws
         * ClassCastException. The editor's custom views must be declared with their own classes in
         * the XML, or the typed parameters fail with ClassCastException.
         */
        fun bind(view: View): ActivityMainEditorBinding = ActivityMainEditorBinding(
            view as LinearLayout,
            ViewCompat.requireViewById(view, R.id.back_button),
            ViewCompat.requireViewById(view, R.id.undo_button),
            ViewCompat.requireViewById(view, R.id.redo_button),
            ViewCompat.requireViewById(view, R.id.compare_button),
            ViewCompat.requireViewById(view, R.id.save_button),
            ViewCompat.requireViewById(view, R.id.editor_view),
            ViewCompat.requireViewById(view, R.id.scan_panel),
            ViewCompat.requireViewById(view, R.id.scan_button),
            ViewCompat.requireViewById(view, R.id.remove_text_button),
            ViewCompat.requireViewById(view, R.id.pro_button),
            ViewCompat.requireViewById(view, R.id.filter_adjust_view),
            ViewCompat.requireViewById(view, R.id.editor_menu_view),
            ViewCompat.requireViewById(view, R.id.tab_tools),
            ViewCompat.requireViewById(view, R.id.tab_filters),
            ViewCompat.requireViewById(view, R.id.tab_adjust),
            ViewCompat.requireViewById(view, R.id.tab_stickers),
            ViewCompat.requireViewById(view, R.id.tab_text),
            ViewCompat.requireViewById(view, R.id.tab_templates),
            ViewCompat.requireViewById(view, R.id.tab_portrait),
        )
    }
}
