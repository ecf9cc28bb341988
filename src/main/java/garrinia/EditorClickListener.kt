/*
 * One listener class serves the cut-out editor's four buttons, with kind choosing the action.
 * After any click, the activity refreshes its button states so undo and redo reflect the editor.
 */
package garrinia

import android.view.View
import androidx.lifecycle.viewModelScope
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity
import kotlinx.coroutines.launch

/** The cut-out editor's buttons: 0 saves the cut-out, 1 goes back, 2 undoes, 3 redoes. */
class EditorClickListener(
    private val activity: SnapBgRemoveBackgroundMainEditorActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val editor = activity.binding.editorView
        when (kind) {
            // When cutout() returns null nothing is saved. Otherwise the save runs in the view
            // model's scope, so onClick returns without waiting for it.
            0 -> editor.cutout()?.let { cutout ->
                activity.viewModel.viewModelScope.launch { activity.viewModel.save(cutout) }
            }
            1 -> activity.onBackPressed()
            2 -> editor.undo()
            3 -> editor.redo()
        }
        // Runs for every kind, even an unknown one that does nothing else.
        activity.updateButtonStates()
    }
}
