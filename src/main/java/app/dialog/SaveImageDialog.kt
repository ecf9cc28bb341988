package app.dialog

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R

/**
 * Shows a just-saved image with its size, and what to do next: view it, share it, start a new
 * photo or go home. The screen sets the callbacks; each button closes the dialog first.
 */
class SaveImageDialog : DialogFragment() {
    var savedUri: Uri? = null
    /** The width and height of the saved image, or null when they could not be read. */
    var imageDetails: Pair<Int, Int>? = null
    /** The services the image came from, for the screen's analytics. */
    var sourceNames: List<String> = emptyList()
    /** Shares the image to the app named; an empty name leaves the choice to the system share sheet. */
    var onShare: ((String) -> Unit)? = null
    var onAddNew: (() -> Unit)? = null
    var onView: (() -> Unit)? = null
    var onGoHome: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_save_image, container, false)
        savedUri?.let { ViewCompat.requireViewById<ImageView>(view, R.id.saved_image).setImageURI(it) }
        val sizeView = ViewCompat.requireViewById<TextView>(view, R.id.saved_size)
        val details = imageDetails
        if (details != null) {
            sizeView.text = getString(R.string.popup_saved_image_size, details.first, details.second)
        } else {
            sizeView.visibility = View.GONE
        }
        ViewCompat.requireViewById<View>(view, R.id.saved_view).setOnClickListener { close { onView?.invoke() } }
        ViewCompat.requireViewById<View>(view, R.id.saved_share).setOnClickListener { close { onShare?.invoke("") } }
        ViewCompat.requireViewById<View>(view, R.id.saved_add_new).setOnClickListener { close { onAddNew?.invoke() } }
        ViewCompat.requireViewById<View>(view, R.id.saved_home).setOnClickListener { close { onGoHome?.invoke() } }
        return view
    }

    private fun close(action: () -> Unit) {
        dismissAllowingStateLoss()
        action()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
