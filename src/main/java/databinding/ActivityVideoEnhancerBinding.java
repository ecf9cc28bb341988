/*
 * Inflates activity_video_enhancer and resolves its views once, in the constructor: the top bar
 * with back button, title and quality labels, the before/after video slider, the quality selector
 * and the action button. Every lookup goes through Bindings.find, so a layout missing any of these
 * ids fails at inflate with that id's resource name instead of leaving a null field for later.
 */
package databinding;

import static databinding.Bindings.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider;
import ixvelio.app.remove.screen.video.enhance.view.QualitySelectorView;

/** View binding of layout activity_video_enhancer. */
public final class ActivityVideoEnhancerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout topBar;
    public final ImageView btnBack;
    public final TextView tvTitle;
    public final TextView tvQuality;
    public final BeforeAfterVideoSlider videoPlayer;
    public final QualitySelectorView qualitySelector;
    public final Button btnAction;

    /**
     * Private, so instances come only from inflate, which passes in the root it has just inflated.
     */
    private ActivityVideoEnhancerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.topBar = find(rootView, R.id.top_bar);
        this.btnBack = find(rootView, R.id.btn_back);
        this.tvTitle = find(rootView, R.id.tv_title);
        this.tvQuality = find(rootView, R.id.tv_quality);
        this.videoPlayer = find(rootView, R.id.video_player);
        this.qualitySelector = find(rootView, R.id.quality_selector);
        this.btnAction = find(rootView, R.id.btn_action);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoEnhancerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_video_enhancer, null, false);
        // The cast assumes a LinearLayout at the top of the layout; any other root throws
        // ClassCastException before any lookup runs.
        return new ActivityVideoEnhancerBinding((LinearLayout) root);
    }
}
