/*
 * Holds typed references to the sky wizard screen's views. inflate builds the layout with no
 * parent and hands it to bind, which casts the root and finds the five children by id. The
 * properties have no @JvmField, so Java callers read them through getters.
 */
package ixvelio.app.remove.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import ixvelio.app.remove.R

/** The views of layout/activity_sky_wizard (the sky wizard screen). */
class ActivitySkyWizardBinding private constructor(
    val root: LinearLayout,
    val backButton: ImageView,
    val saveButton: Button,
    val preview: ImageView,
    val tint: View,
    val skies: LinearLayout,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySkyWizardBinding =
            bind(inflater.inflate(R.layout.activity_sky_wizard, null, false))

        /**
         * Throws IllegalArgumentException if any of the five ids is missing. Throws
         * ClassCastException if the root is not a LinearLayout.
         */
        fun bind(view: View): ActivitySkyWizardBinding = ActivitySkyWizardBinding(
            view as LinearLayout,
            ViewCompat.requireViewById(view, R.id.sky_wizard_back_button),
            ViewCompat.requireViewById(view, R.id.sky_wizard_save_button),
            ViewCompat.requireViewById(view, R.id.sky_wizard_preview),
            ViewCompat.requireViewById(view, R.id.sky_wizard_tint),
            ViewCompat.requireViewById(view, R.id.sky_wizard_skies),
        )
    }
}
