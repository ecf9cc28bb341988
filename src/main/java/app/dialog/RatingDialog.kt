/*
 * Builds a rate-or-later prompt on the dialog_message layout, with centred text and no icon. Only
 * the Rate button writes anything: it stores the submitted_rating flag and opens the store page,
 * then closes the dialog.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import hx.PreferenceHelper
import ixvelio.app.remove.R

/** Asks the user to rate the app: Rate opens the app's store page and records the rating as submitted. */
class RatingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_message, container, false)
        bindMessage(
            view,
            getString(R.string.popup_rating_title),
            getString(R.string.popup_rating_body),
            null,
            Gravity.CENTER,
        )
        val rate = ViewCompat.requireViewById<Button>(view, R.id.dialog_positive)
        rate.setText(R.string.popup_rating_btn_rate)
        rate.setOnClickListener {
            val context = requireContext()
            // The flag is written before startActivity runs, so it stays set whatever the launch
            // does.
            PreferenceHelper.putBoolean(context, "submitted_rating", true)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
            // The dialog is closed after the store page is launched, unlike the other dialogs
            // here, which close before their action.
            dismissAllowingStateLoss()
        }
        val later = ViewCompat.requireViewById<Button>(view, R.id.dialog_negative)
        later.setText(R.string.popup_rating_btn_later)
        // Later only closes the dialog and writes nothing, so the stored flag keeps its earlier
        // value.
        later.setOnClickListener { dismissAllowingStateLoss() }
        return view
    }
}
