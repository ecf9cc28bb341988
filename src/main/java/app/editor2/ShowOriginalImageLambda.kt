/*
 * Shows the unedited image in the editor view for two seconds, then hides it again.
 */
package app.editor2

import kotlinx.coroutines.delay
import ixvelio.app.remove.screen.editor.MainEditorActivity

suspend fun MainEditorActivity.showOriginalImage() {
    binding.editorView.setOriginalImage(viewModel.getImageUri())
    delay(2000L)
    binding.editorView.setOriginalImageVisible(false)
}
