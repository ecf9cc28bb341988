package app.alert

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import app.dialog.bindMessage
import ixvelio.app.remove.R

/**
 * Shows an error with an optional icon, a title and a message. The positive button (labelled
 * [positiveText], else OK) runs positiveAction; a Cancel button shows only when there is a
 * negative action. Either button closes the dialog first.
 */
class ErrorDialog : DialogFragment() {
    var title: String = ""
    var message: String = ""
    var icon: Int? = null
    var gravity: Int = Gravity.CENTER
    var positiveText: String? = null
    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_message, container, false)
        bindMessage(view, title, message, icon, gravity)
        val positive = ViewCompat.requireViewById<Button>(view, R.id.dialog_positive)
        positive.text = positiveText ?: getString(R.string.common_ok)
        positive.setOnClickListener {
            dismissAllowingStateLoss()
            positiveAction?.invoke()
        }
        val negative = ViewCompat.requireViewById<Button>(view, R.id.dialog_negative)
        val negativeAction = negativeAction
        if (negativeAction == null) {
            negative.visibility = View.GONE
        } else {
            negative.setText(R.string.common_cancel)
            negative.setOnClickListener {
                dismissAllowingStateLoss()
                negativeAction()
            }
        }
        return view
    }
}
