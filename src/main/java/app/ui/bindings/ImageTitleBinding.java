/*
 * Binds an already inflated image-and-title item, requiring its image and title children and a
 * ConstraintLayout root. If a child is missing, it throws NullPointerException naming the first id
 * that returned null.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.R;

public final class ImageTitleBinding {
    public final ImageView image;
    public final TextView title;

    public ImageTitleBinding(ImageView imageView, TextView textView) {
        this.image = imageView;
        this.title = textView;
    }

    public static ImageTitleBinding bind(View view) {
        // Holds image first and switches to title only after the image is found, so the first
        // missing child is the one reported.
        int missingId = R.id.image;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.l(R.id.image, view);
        if (imageView != null) {
            // The cast is kept only as a check: a root that is not a ConstraintLayout throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.title;
            TextView textView = (TextView) com.bumptech.glide.d_2.l(R.id.title, view);
            if (textView != null) {
                return new ImageTitleBinding(imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
