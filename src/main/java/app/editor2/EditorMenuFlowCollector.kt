/*
 * Pushes every emitted tool list into the editor menu view, in order.
 */
package app.editor2

import ixvelio.app.remove.screen.editor.MainEditorActivity

suspend fun MainEditorActivity.collectEditorMenu() {
    val menuRecView = binding.editorMenuView
    viewModel.tools.collect {
        menuRecView.setAllTools(it)
    }
}
