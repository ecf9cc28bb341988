/*
 * Shows a one-button error notice on the dialog_message layout, with the title, body and icon
 * chosen by type. INTERNET picks the no-connection texts and the lost-connection icon, and API
 * picks the unknown-error texts and the server-outage icon.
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

/** Tells that the internet is missing or that a request to the server failed, with an OK button. */
class ConnectionErrorDialog : DialogFragment() {
    /**
     * Read only in onCreateView, so it must be set before the dialog is shown; otherwise the
     * dialog shows the INTERNET texts.
     */
    var type: ConnectionType = ConnectionType.INTERNET

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_message, container, false)
        val internet = type == ConnectionType.INTERNET
        bindMessage(
            view,
            getString(if (internet) R.string.popup_error_no_connection_title else R.string.popup_error_unknown_title),
            getString(if (internet) R.string.popup_error_no_connection_body else R.string.popup_error_unknown_body),
            if (internet) R.drawable.ic_connection_lost else R.drawable.ic_server_outage,
            Gravity.CENTER,
        )
        val positive = ViewCompat.requireViewById<Button>(view, R.id.dialog_positive)
        positive.setText(R.string.common_ok)
        // OK only closes the dialog, and no caller callback runs.
        positive.setOnClickListener { dismissAllowingStateLoss() }
        // The shared layout's negative button is removed from the layout, so OK is the only
        // button.
        ViewCompat.requireViewById<View>(view, R.id.dialog_negative).visibility = View.GONE
        return view
    }
}
