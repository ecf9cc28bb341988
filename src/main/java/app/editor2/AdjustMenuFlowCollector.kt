package app.editor2

import ixvelio.app.remove.screen.editor.MainEditorActivity

suspend fun MainEditorActivity.collectAdjustMenu() {
    val menuRecView = binding.editorMenuView.menuAdjust
    // Each adjust item list emission is applied to the adjust tools in order.
    viewModel.adjustItems.collect {
        menuRecView.setAdjustTools(it)
    }
}
