/*
 * Inflates activity_video_enhancer_editor and exposes its views as final fields: the top bar with
 * back button, title and pro badge, the video trimmer, the quality selector and the enhance
 * button. All are set once in the private constructor through Bindings.find. After inflate
 * returns, every field is non-null; otherwise the call throws and names the missing id.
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
import ixvelio.app.remove.screen.video.enhance.view.ProBadgeView;
import ixvelio.app.remove.screen.video.enhance.view.QualitySelectorView;
import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView;

/** View binding of layout activity_video_enhancer_editor. */
public final class ActivityVideoEnhancerEditorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout topBar;
    public final ImageView btnBack;
    public final TextView tvTitle;
    public final ProBadgeView proBadge;
    public final VideoTrimmerView trimmerView;
    public final QualitySelectorView qualitySelector;
    public final Button btnEnhance;

    /**
     * The lookups search the whole tree under rootView, and findViewById returns the first match
     * it meets. These ids therefore need to be unique within this layout.
     */
    private ActivityVideoEnhancerEditorBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.topBar = find(rootView, R.id.top_bar);
        this.btnBack = find(rootView, R.id.btn_back);
        this.tvTitle = find(rootView, R.id.tv_title);
        this.proBadge = find(rootView, R.id.pro_badge);
        this.trimmerView = find(rootView, R.id.trimmer_view);
        this.qualitySelector = find(rootView, R.id.quality_selector);
        this.btnEnhance = find(rootView, R.id.btn_enhance);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoEnhancerEditorBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped until the caller adds the root
        // to a container or window.
        View root = inflater.inflate(R.layout.activity_video_enhancer_editor, null, false);
        return new ActivityVideoEnhancerEditorBinding((LinearLayout) root);
    }
}
