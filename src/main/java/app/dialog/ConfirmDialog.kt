/*
 * Builds a confirmation view on the shared dialog_message layout through bindMessage, with an
 * empty title hiding the title row. The caller sets the text fields and both callbacks before
 * showing the dialog, because onCreateView reads them only when it makes the view.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R

/** Asks the user to confirm: OK runs onOk and Cancel runs onCancel, each after closing the dialog. */
class ConfirmDialog : DialogFragment() {
    var title: String = ""
    /**
     * A null message shows as empty text, since bindMessage turns null into "".
     */
    var message: String? = null
    var cancelText: String = ""
    var okText: String = ""
    var onOk: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_message, container, false)
        // Gravity.START aligns the title and message to the start, and a null icon leaves the icon
        // view as the layout has it.
        bindMessage(view, title, message, null, Gravity.START)
        val positive = ViewCompat.requireViewById<Button>(view, R.id.dialog_positive)
        positive.text = okText
        positive.setOnClickListener {
            // The dialog is asked to close before the callback runs, and allowing state loss lets
            // it close even after the host has saved its state.
            dismissAllowingStateLoss()
            onOk?.invoke()
        }
        val negative = ViewCompat.requireViewById<Button>(view, R.id.dialog_negative)
        negative.text = cancelText
        negative.setOnClickListener {
            dismissAllowingStateLoss()
            onCancel?.invoke()
        }
        return view
    }
}
