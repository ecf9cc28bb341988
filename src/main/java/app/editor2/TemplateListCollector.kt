/*
 * Feeds bottom sheet state to the template list UI, cancelling stale in-progress updates.
 */
package app.editor2

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.editor.MainEditorActivity

suspend fun MainEditorActivity.collectTemplateList() {
    viewModel.bottomSheetState.collectLatest { state ->
        this.updateMenuTemplateListUi(state)
    }
}
