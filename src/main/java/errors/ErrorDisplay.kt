package errors

import androidx.fragment.app.Fragment
import app.editor.BaseActivity
import ixvelio.app.remove.screen.base.ErrorState

/** Shows an error the way the screen's base does. */
object ErrorDisplay {
    fun showError(fragment: Fragment, error: ErrorState) {
        (fragment.activity as? BaseActivity)?.handleError(error)
    }

    fun showError(activity: BaseActivity, error: ErrorState) = activity.handleError(error)
}
