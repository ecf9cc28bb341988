package app.editor

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.dialog.ConfirmDialog
import ixvelio.app.remove.R

/** The base of the snap-bg screens: each names its own view model. */
abstract class SnapBgBaseActivity : AppCompatActivity() {
    abstract val viewModel: ViewModel

    companion object {
        /** Asks to confirm [message]; OK runs [positive], Cancel runs [negative]. */
        @JvmStatic
        fun showConfirmDialog(
            activity: FragmentActivity,
            title: String?,
            message: String?,
            okText: String?,
            positive: () -> Unit,
            negative: () -> Unit,
            flags: Int,
        ) {
            val dialog = ConfirmDialog()
            dialog.title = title ?: ""
            dialog.message = message
            dialog.cancelText = activity.getString(R.string.common_cancel)
            dialog.okText = okText ?: activity.getString(R.string.common_ok)
            dialog.onOk = positive
            dialog.onCancel = negative
            dialog.show(activity.supportFragmentManager, null)
        }
    }
}
