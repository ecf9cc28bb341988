/*
 * Holds the views of the passport photo preview layout as fields. inflate builds the layout with
 * no parent and passes its root to the private constructor. The constructor looks up each view
 * once by id through find, and getRoot returns that same root.
 */
package viewbindings;

import static databinding.Bindings.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;
import ixvelio.app.remove.R;

/** View binding of layout activity_passport_maker_editor_preview (the passport photo preview). */
public final class ActivityPassportMakerEditorPreviewBinding implements ViewBinding {
    /**
     * The inflated root, kept private and reachable only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final TextView tvTitle;
    public final TextView btnDone;
    public final FrameLayout previewFrame;
    public final FrameLayout previewLayout;
    public final ImageView ivPreview;
    /**
     * Typed as a plain View, so callers get only View's methods on it.
     */
    public final View guideline;
    public final TextView tooltip;
    public final SwitchCompat guidelineSwitch;
    public final Slider slider;
    public final EpoxyRecyclerView rvAdjustMenu;

    /**
     * Private, so inflate is the only shown way to build one; every field is set here from
     * rootView.
     */
    private ActivityPassportMakerEditorPreviewBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.btnBack = find(rootView, R.id.btn_back);
        this.tvTitle = find(rootView, R.id.tv_title);
        this.btnDone = find(rootView, R.id.btn_done);
        this.previewFrame = find(rootView, R.id.preview_frame);
        this.previewLayout = find(rootView, R.id.preview_layout);
        this.ivPreview = find(rootView, R.id.iv_preview);
        this.guideline = find(rootView, R.id.guideline);
        this.tooltip = find(rootView, R.id.tooltip);
        this.guidelineSwitch = find(rootView, R.id.guideline_switch);
        this.slider = find(rootView, R.id.slider);
        this.rvAdjustMenu = find(rootView, R.id.rv_adjust_menu);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPassportMakerEditorPreviewBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached for the caller to
        // place. The cast below needs the layout's root to be a ConstraintLayout, or it throws
        // ClassCastException.
        View root = inflater.inflate(R.layout.activity_passport_maker_editor_preview, null, false);
        return new ActivityPassportMakerEditorPreviewBinding((ConstraintLayout) root);
    }
}
