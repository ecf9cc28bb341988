package app.editor2

import androidx.lifecycle.withStarted
import ixvelio.app.remove.screen.editor.MainEditorActivity

class ShowStringMessageCoroutine(
    private val activity: MainEditorActivity,
    private val state: ScanTextState
) {
    suspend operator fun invoke() {
        // Waits until the activity is at least STARTED; state.message must be a non-null string
        // id.
        activity.lifecycle.withStarted {
            activity.showMessage(activity.getString(state.message!!))
        }
    }
}
