package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R

/**
 * A dialog with an optional icon, a title, a message and a positive button (OK unless labelled); a
 * negative button (Cancel unless labelled) shows only when there is a negative action and its label
 * is not empty. Either button closes the dialog, then runs its action.
 */
open class MessageDialog : DialogFragment() {
    var title: String = ""
    var message: CharSequence = ""
    /** A drawable resource shown above the title, or none. */
    var icon: Int? = null
    /** The gravity of the title and message text. */
    var gravity: Int = Gravity.CENTER
    /** The positive button's label, else OK. */
    var positiveText: String? = null
    /** The negative button's label, else Cancel; an empty label hides the button. */
    var negativeText: String? = null
    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null
    /** Runs whenever the dialog goes away, by a button or by cancelling. */
    var onDismiss: (() -> Unit)? = null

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
        if (negativeAction == null || negativeText == "") {
            negative.visibility = View.GONE
        } else {
            negative.text = negativeText ?: getString(R.string.common_cancel)
            negative.setOnClickListener {
                dismissAllowingStateLoss()
                negativeAction()
            }
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}

/** Fills the icon, title and message of a dialog_message layout; an empty title is hidden. */
internal fun bindMessage(view: View, title: CharSequence, message: CharSequence?, icon: Int?, gravity: Int) {
    val iconView = ViewCompat.requireViewById<ImageView>(view, R.id.dialog_icon)
    if (icon != null) {
        iconView.setImageResource(icon)
        iconView.visibility = View.VISIBLE
    }
    val titleView = ViewCompat.requireViewById<TextView>(view, R.id.dialog_title)
    titleView.text = title
    titleView.gravity = gravity
    titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
    val messageView = ViewCompat.requireViewById<TextView>(view, R.id.dialog_message)
    messageView.text = message ?: ""
    messageView.gravity = gravity
}
