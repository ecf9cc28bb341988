/*
 * Wraps the single tab label of a custom tab layout. inflate builds the layout and requires its
 * root to be the TextView itself. Each of the three constructors keeps only its TextView argument
 * as label, and getRoot returns that same view.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.snapbg.customview.LayerActionItemView;
import ixvelio.app.remove.snapbg.screen.editor.addtext.AddTextView;
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuMainView;

public final class CustomTabBinding {
    public final TextView label;

    /** The tab view (callers read it as `root`). */
    public TextView getRoot() {
        return label;
    }

    public CustomTabBinding(TextView textView) {
        this.label = textView;
    }

    public CustomTabBinding(AddTextView addTextView, TextView textView) {
        this.label = textView;
    }

    public CustomTabBinding(EditorMenuMainView editorMenuMainView, LayerActionItemView layerActionItemView, LayerActionItemView layerActionItemView2, LayerActionItemView layerActionItemView3, LayerActionItemView layerActionItemView4, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.label = textView;
    }

    public static CustomTabBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the view gets no layout params from a container until the caller
        // adds it to one.
        View inflate = layoutInflater.inflate(R.layout.custom_tab_layout, null, false);
        if (inflate != null) {
            // The cast requires the layout root to be a TextView; any other root type throws
            // ClassCastException.
            return new CustomTabBinding((TextView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
