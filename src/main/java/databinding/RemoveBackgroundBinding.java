/*
 * Inflates passport_maker_remove_background and binds its views: the header controls (back, title,
 * size and setting icons), the background and foreground image views, and a loading overlay
 * holding a Lottie scan animation and a subtitle. All nine child views are looked up once in the
 * private constructor through Bindings.find. The screen can then use them as fields, and a layout
 * missing any id fails at inflate with that id's resource name.
 */
package databinding;

import static databinding.Bindings.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import ixvelio.app.remove.R;

/** View binding of layout passport_maker_remove_background (the passport maker's background removal). */
public final class RemoveBackgroundBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivSize;
    public final ImageView ivSetting;
    public final ImageView ivBackground;
    public final ImageView ivForeground;
    public final FrameLayout layoutLoading;
    public final LottieAnimationView lottieScan;
    public final TextView tvSubtitle;

    /**
     * Lookups run in field order, so the first missing id throws, and the views after it are never
     * looked up.
     */
    private RemoveBackgroundBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivBack = find(rootView, R.id.iv_back);
        this.tvTitle = find(rootView, R.id.tv_title);
        this.ivSize = find(rootView, R.id.iv_size);
        this.ivSetting = find(rootView, R.id.iv_setting);
        this.ivBackground = find(rootView, R.id.iv_background);
        this.ivForeground = find(rootView, R.id.iv_foreground);
        this.layoutLoading = find(rootView, R.id.layout_loading);
        this.lottieScan = find(rootView, R.id.lottie_scan);
        this.tvSubtitle = find(rootView, R.id.tv_subtitle);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RemoveBackgroundBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.passport_maker_remove_background, null, false);
        // The cast requires a ConstraintLayout as the layout's top view.
        return new RemoveBackgroundBinding((ConstraintLayout) root);
    }
}
