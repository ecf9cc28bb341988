/*
 * Inflates activity_splash_screen and keeps its root FrameLayout, background image and loading
 * progress bar as fields, so the splash screen needs no view lookups of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import ixvelio.app.remove.R;

/** View binding of layout activity_splash_screen. */
public final class ActivitySplashScreenBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView background;
    public final ProgressBar loadingProgress;

    private ActivitySplashScreenBinding(FrameLayout rootView, ImageView background, ProgressBar loadingProgress) {
        this.rootView = rootView;
        this.background = background;
        this.loadingProgress = loadingProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash_screen, null, false);
        // These lookups call findViewById directly instead of Bindings.find, so a missing view
        // leaves its field null rather than throwing. The cast requires the layout's top view to
        // be a FrameLayout.
        return new ActivitySplashScreenBinding((FrameLayout) root,
                root.findViewById(R.id.background), root.findViewById(R.id.loadingProgress));
    }
}
