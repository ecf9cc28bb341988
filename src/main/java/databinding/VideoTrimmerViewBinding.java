/*
 * Holds typed references to the trimmer layout's views: a player view, an instruction frame, a
 * duration-limit text, a range slider and the trim-range text. inflate builds the view tree
 * detached, adds it to the given parent itself, then casts the root to LinearLayout and lets the
 * constructor look up each child by id through find.
 */
package databinding;

import static databinding.Bindings.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.slider.RangeSlider;
import ixvelio.app.remove.R;

/** View binding of layout video_trimmer_view (VideoTrimmerView). */
public final class VideoTrimmerViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PlayerView trimmerPlayerView;
    public final FrameLayout layoutInstruction;
    public final TextView tvDurationLimit;
    public final RangeSlider rangeSlider;
    public final TextView tvTrimRange;

    private VideoTrimmerViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.trimmerPlayerView = find(rootView, R.id.trimmer_player_view);
        this.layoutInstruction = find(rootView, R.id.layout_instruction);
        this.tvDurationLimit = find(rootView, R.id.tv_duration_limit);
        this.rangeSlider = find(rootView, R.id.range_slider);
        this.tvTrimRange = find(rootView, R.id.tv_trim_range);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout into [parent], as its last child. */
    public static VideoTrimmerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the parent still supplies layout params for the root, but the
        // root is not added yet; the next line adds it, which places it after the parent's
        // existing children.
        View root = inflater.inflate(R.layout.video_trimmer_view, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        parent.addView(root);
        // The cast requires the layout's top element to be a LinearLayout.
        return new VideoTrimmerViewBinding((LinearLayout) root);
    }
}
