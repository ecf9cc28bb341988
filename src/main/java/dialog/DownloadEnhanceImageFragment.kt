/*
 * Shows the shared dialog_message layout as a centred download offer. bindMessage fills in the
 * title and body, and the two buttons are then relabelled. The positive button dismisses the
 * dialog and calls onDownload if one is set; the negative button only dismisses.
 */
package dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R

/**
 * Offers a free user the download of an edited image (argument "BUNDLE_SERVICE", the service it
 * comes from); the download button runs [onDownload].
 */
class DownloadEnhanceImageFragment : DialogFragment() {

    /**
     * Not saved in the fragment's state, so an instance the framework recreates has it null until
     * the caller sets it again; while null, the download button only closes the dialog.
     */
    var onDownload: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_message, container, false)
        app.dialog.bindMessage(
            view,
            getString(R.string.editor_download_title),
            getString(R.string.editor_download_body),
            null,
            Gravity.CENTER,
        )
        // requireViewById throws if dialog_message has no view with this id.
        ViewCompat.requireViewById<Button>(view, R.id.dialog_positive).apply {
            setText(R.string.editor_download_button)
            setOnClickListener {
                // Dismissal is requested before the callback runs; the state-loss variant does not
                // throw if the click arrives after the host saved its state.
                dismissAllowingStateLoss()
                onDownload?.invoke()
            }
        }
        ViewCompat.requireViewById<Button>(view, R.id.dialog_negative).apply {
            setText(R.string.common_cancel)
            setOnClickListener { dismissAllowingStateLoss() }
        }
        return view
    }
}
