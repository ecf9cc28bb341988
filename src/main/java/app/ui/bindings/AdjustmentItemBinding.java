/*
 * Holds the icon, title and root views of one adjustment item layout. inflate builds that layout
 * inside a given FrameLayout, and bind wraps a view that has already been inflated. Both fetch
 * each required child by its id and throw NullPointerException naming the first id that returns
 * null, so the fields are never null after construction.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.R;

public final class AdjustmentItemBinding {
    public final AppCompatImageView icon;
    public final ConstraintLayout root;
    public final TextView title;

    public AdjustmentItemBinding(AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, TextView textView) {
        this.icon = appCompatImageView;
        this.root = constraintLayout;
        this.title = textView;
    }

    public static AdjustmentItemBinding inflate(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        // Passing the frame as parent lets it supply layout params, while attachToRoot=false
        // leaves the adding to the next line.
        View inflate = layoutInflater.inflate(R.layout.editor_adjustment_item_view, frameLayout, false);
        // The view is added before the children are checked, so it stays in the frame even when
        // the exception below is thrown.
        frameLayout.addView(inflate);
        // Starts at icon and changes to title only after the icon check passes, so the exception
        // names the first missing child.
        int missingId = R.id.icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.d_2.l(R.id.icon, inflate);
        if (appCompatImageView != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            TextView textView = (TextView) com.bumptech.glide.d_2.l(R.id.title, inflate);
            if (textView != null) {
                return new AdjustmentItemBinding(appCompatImageView, constraintLayout, textView);
            }
            missingId = R.id.title;
        }
        // getResourceName gives the full "package:id/name" form, which tells which layout entry is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Binds a view inflated from an adjustment item layout (a ConstraintLayout holding the icon and
     * the title), as a generated view binding does; throws when a required child is missing.
     */
    public static AdjustmentItemBinding bind(View view) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.d_2.l(R.id.icon, view);
        TextView textView = (TextView) com.bumptech.glide.d_2.l(R.id.title, view);
        if (appCompatImageView == null || textView == null) {
            // When both children are missing, icon is reported because it is tested first.
            int missingId = appCompatImageView == null ? R.id.icon : R.id.title;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        return new AdjustmentItemBinding(appCompatImageView, (ConstraintLayout) view, textView);
    }
}
