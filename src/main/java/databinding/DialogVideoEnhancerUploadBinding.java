/*
 * Inflates dialog_video_enhancer_upload, either under a given parent or detached, and holds its
 * title text, progress bar and progress text. Code showing an upload can update these directly.
 */
package databinding;

import static databinding.Bindings.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import ixvelio.app.remove.R;

/** View binding of layout dialog_video_enhancer_upload. */
public final class DialogVideoEnhancerUploadBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvUploadTitle;
    public final ProgressBar progressUpload;
    public final TextView tvUploadProgress;

    private DialogVideoEnhancerUploadBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvUploadTitle = find(rootView, R.id.tv_upload_title);
        this.progressUpload = find(rootView, R.id.progress_upload);
        this.tvUploadProgress = find(rootView, R.id.tv_upload_progress);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogVideoEnhancerUploadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false still gives the root layout params
        // from parent. The addView below then does the attaching, so one path serves both modes.
        View root = inflater.inflate(R.layout.dialog_video_enhancer_upload, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogVideoEnhancerUploadBinding((LinearLayout) root);
    }
}
