/*
 * Shows a yes/no dialog about a generated background. Only the OK button reports anything: it sets
 * a fragment result on the parent fragment manager. Cancel just closes the dialog.
 */
package confirm

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import args.argument
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.data.template.Template

/** Asks whether to open the generated background [template] in the editor; yes sends the result "BackgroundGenerationConfirmDialogFragment". */
class BackgroundGenerationConfirmDialogFragment : DialogFragment() {
    var template: Template? by argument("template")

    /**
     * Cancel has a null listener, so it sends no result. The template goes in the bundle under
     * "data", and it is null if the argument was never set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.background_generation_confirm_title)
        .setMessage(R.string.background_generation_confirm_body)
        .setPositiveButton(R.string.common_ok) { _, _ -> setFragmentResult("BackgroundGenerationConfirmDialogFragment", bundleOf("data" to template)) }
        .setNegativeButton(R.string.common_cancel, null)
        .create()
}
