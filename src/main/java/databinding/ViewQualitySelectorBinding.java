/*
 * Binds a merge layout, which has no root view of its own. inflate attaches the layout's views
 * straight into the given parent, and the binding then uses that parent as its root, looking up
 * the quality icon and the two option texts inside it by id.
 */
package databinding;

import static databinding.Bindings.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import ixvelio.app.remove.R;

/** View binding of layout view_quality_selector (a merge layout of QualitySelectorView). */
public final class ViewQualitySelectorBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final ImageView ivQuality;
    public final TextView optionFhd;
    public final TextView option2k;

    private ViewQualitySelectorBinding(ViewGroup rootView) {
        this.rootView = rootView;
        this.ivQuality = find(rootView, R.id.iv_quality);
        this.optionFhd = find(rootView, R.id.option_fhd);
        this.option2k = find(rootView, R.id.option_2k);
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    /** Inflates the layout's views into [parent]. */
    public static ViewQualitySelectorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout can only be inflated with a non-null parent and attachToRoot true;
        // otherwise the inflater throws. Its children become direct children of parent.
        inflater.inflate(R.layout.view_quality_selector, parent, true);
        // The lookups search parent, which may also hold views other than this layout's.
        return new ViewQualitySelectorBinding(parent);
    }
}
