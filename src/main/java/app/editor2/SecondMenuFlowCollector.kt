package app.editor2

import ixvelio.app.remove.screen.editor.MainEditorActivity

suspend fun MainEditorActivity.collectSecondMenu() {
    val menuRecView = binding.editorMenuView
    // Every portrait tool emission reaches the second menu, applied one after another.
    viewModel.portraitTools.collect {
        menuRecView.setPortraitTools(it)
    }
}
