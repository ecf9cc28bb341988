/*
 * Redraws the UI per editor state; newer state cancels any unfinished redraw.
 */
package app.editor2

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.editor.MainEditorActivity

suspend fun MainEditorActivity.collectUiState() {
    viewModel.editorState.collectLatest { state ->
        this.updateUi(state)
    }
}
