/*
 * Holds typed references to the views of a before/after video comparison layout: two player views
 * in their frames, an after placeholder, a seek bar with its divider and thumb, a slider group
 * with play/pause, time text and volume toggle. bind casts the given view to ConstraintLayout, and
 * the private constructor looks up every child once by id through find, so the fields stay fixed
 * for the binding's life. The root itself is also exposed as mainViewContainer rather than looked
 * up.
 */
package databinding;

import static databinding.Bindings.find;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.slider.Slider;
import com.otaliastudios.zoom.ZoomLayout;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.video.enhance.view.ToggleImageView;

/** View binding of layout video_before_after_slider_layout (BeforeAfterVideoSlider). */
public final class VideoBeforeAfterSliderLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout mainViewContainer;
    public final ZoomLayout zoomLayout;
    public final ConstraintLayout videoContainer;
    public final FrameLayout flBefore;
    public final PlayerView beforeImageViewId;
    public final FrameLayout flAfter;
    public final PlayerView afterImageViewId;
    public final ImageView afterPlaceholder;
    public final View seekbarDivider;
    public final View viewThumb;
    public final SeekBar seekbar;
    public final Group groupSlider;
    public final ImageView icPlayPause;
    public final Slider slider;
    public final TextView tvTime;
    public final ToggleImageView icVolume;

    private VideoBeforeAfterSliderLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // The root is reused here instead of searched for, so mainViewContainer and getRoot() name
        // the very same ConstraintLayout.
        this.mainViewContainer = rootView;
        this.zoomLayout = find(rootView, R.id.zoom_layout);
        this.videoContainer = find(rootView, R.id.video_container);
        this.flBefore = find(rootView, R.id.fl_before);
        this.beforeImageViewId = find(rootView, R.id.before_image_view_id);
        this.flAfter = find(rootView, R.id.fl_after);
        this.afterImageViewId = find(rootView, R.id.after_image_view_id);
        this.afterPlaceholder = find(rootView, R.id.after_placeholder);
        this.seekbarDivider = find(rootView, R.id.seekbar_divider);
        this.viewThumb = find(rootView, R.id.view_thumb);
        this.seekbar = find(rootView, R.id.seekbar);
        this.groupSlider = find(rootView, R.id.group_slider);
        this.icPlayPause = find(rootView, R.id.ic_play_pause);
        this.slider = find(rootView, R.id.slider);
        this.tvTime = find(rootView, R.id.tv_time);
        this.icVolume = find(rootView, R.id.ic_volume);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only binds an already inflated view; it neither inflates nor attaches anything.
     */
    public static VideoBeforeAfterSliderLayoutBinding bind(View root) {
        // The cast throws ClassCastException unless the view handed in is a ConstraintLayout, so
        // it must be the root of this layout.
        return new VideoBeforeAfterSliderLayoutBinding((ConstraintLayout) root);
    }
}
