/*
 * Shows the shared dialog_message layout as a centred notice that the free uses are gone. The
 * "service" argument is read once and folded into the paywall source string. The positive button
 * dismisses the dialog and opens the paywall; the negative button only dismisses.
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
import factories.IntentFactory
import ixvelio.app.remove.R

/**
 * Tells a free user that today's free uses of a feature (argument "service", of "media_type") are
 * used up; the positive button opens the paywall.
 */
class UsageLimitDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_message, container, false)
        // Missing arguments or a missing key both give "", so the source below still has a value.
        val service = arguments?.getString("service").orEmpty()
        app.dialog.bindMessage(
            view,
            getString(R.string.editor_usage_limit_title),
            getString(R.string.editor_usage_limit_body),
            null,
            Gravity.CENTER,
        )
        ViewCompat.requireViewById<Button>(view, R.id.dialog_positive).apply {
            setText(R.string.editor_usage_limit_go_premium)
            setOnClickListener {
                dismissAllowingStateLoss()
                // For service "blur" the source is "usage_limit_blur", and with no service it is
                // "usage_limit_". A null screen mode adds no screen_mode extra, so the paywall
                // opens in its normal mode, and newIntent ignores the 12.
                startActivity(IntentFactory.newIntent(requireContext(), "usage_limit_$service", null, 12))
            }
        }
        // Close only dismisses; nothing is started.
        ViewCompat.requireViewById<Button>(view, R.id.dialog_negative).apply {
            setText(R.string.common_close)
            setOnClickListener { dismissAllowingStateLoss() }
        }
        return view
    }
}
