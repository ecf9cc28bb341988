/*
 * Holds typed references to the enhance screen's views, so callers don't look them up by id.
 * inflate builds the layout with no parent and passes it to bind. bind casts the root to
 * FrameLayout and looks up each child by id. Because the constructor is private, inflate and bind
 * are the only ways to get a binding. @JvmField turns the properties into plain fields for Java
 * callers.
 */
package ixvelio.app.remove.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R

/** The views of layout/activity_enhance_image (the image-enhance screen). */
class ActivityEnhanceImageBinding private constructor(
    @JvmField val root: FrameLayout,
    @JvmField val backButton: ImageView,
    @JvmField val beforeImage: ImageView,
    @JvmField val afterImage: ImageView,
    @JvmField val firstModelButton: Button,
    @JvmField val secondModelButton: Button,
    @JvmField val zoom2Button: Button,
    @JvmField val zoom4Button: Button,
    @JvmField val facesList: EpoxyRecyclerView,
    @JvmField val moreFacesView: TextView,
    @JvmField val retryButton: Button,
    @JvmField val tutorialView: FrameLayout,
    @JvmField val tutorialBeforeAfter: LinearLayout,
    @JvmField val tutorialBeforeAfterNext: Button,
    @JvmField val tutorialBeforeAfterSkip: TextView,
    @JvmField val tutorialSelectModel: LinearLayout,
    @JvmField val tutorialSpotlight: TextView,
    @JvmField val tutorialFirstModel: Button,
    @JvmField val tutorialSecondModel: Button,
    @JvmField val tutorialSelectModelDone: Button,
    @JvmField val tutorialSelectModelSkip: TextView,
) {
    /**
     * The twenty lookups in bind match the constructor's parameters in order. A new view must be
     * added in the same position in both places.
     */
    companion object {
        /**
         * With a null parent, the layout attributes on the root's XML are ignored until the caller
         * attaches the root, for example through setContentView.
         */
        fun inflate(inflater: LayoutInflater): ActivityEnhanceImageBinding =
            bind(inflater.inflate(R.layout.activity_enhance_image, null, false))

        /**
         * Fails at once instead of giving a half-filled binding. The root cast throws
         * ClassCastException if the root is not a FrameLayout. requireViewById throws
         * IllegalArgumentException if any id is missing under view. A view of another class fails
         * with ClassCastException when it is passed to its parameter.
         */
        fun bind(view: View): ActivityEnhanceImageBinding = ActivityEnhanceImageBinding(
            view as FrameLayout,
            ViewCompat.requireViewById(view, R.id.enhance_back_button),
            ViewCompat.requireViewById(view, R.id.enhance_before_image),
            ViewCompat.requireViewById(view, R.id.enhance_after_image),
            ViewCompat.requireViewById(view, R.id.enhance_first_model_button),
            ViewCompat.requireViewById(view, R.id.enhance_second_model_button),
            ViewCompat.requireViewById(view, R.id.enhance_zoom2_button),
            ViewCompat.requireViewById(view, R.id.enhance_zoom4_button),
            ViewCompat.requireViewById(view, R.id.enhance_faces_list),
            ViewCompat.requireViewById(view, R.id.enhance_more_faces_view),
            ViewCompat.requireViewById(view, R.id.enhance_retry_button),
            ViewCompat.requireViewById(view, R.id.enhance_tutorial_view),
            ViewCompat.requireViewById(view, R.id.enhance_tutorial_before_after),
            ViewCompat.requireViewById(view, R.id.enhance_tutorial_before_after_next),
            ViewCompat.requireViewById(view, R.id.enhance_tutorial_before_after_skip),
            ViewCompat.requireViewById(view, R.id.enhance_tutorial_select_model),
            ViewCompat.requireViewById(view, R.id.enhance_tutorial_spotlight),
            ViewCompat.requireViewById(view, R.id.enhance_tutorial_first_model),
            ViewCompat.requireViewById(view, R.id.enhance_tutorial_second_model),
            ViewCompat.requireViewById(view, R.id.enhance_tutorial_select_model_done),
            ViewCompat.requireViewById(view, R.id.enhance_tutorial_select_model_skip),
        )
    }
}
