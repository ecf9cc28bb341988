/*
 * Shows the loading indicator for 200 ms, then opens the background-removal screen on the image
 * being edited, with FROM_EDITOR set to false, through removeBackgroundLauncher.
 */
package app.editor2

import android.content.Intent
import kotlinx.coroutines.delay
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.snapbg.screen.removebg.DetectAndRemoveBackgroundActivity

suspend fun MainEditorActivity.launchRemoveBackground() {
    showLoading()
    // The URI is read before the pause, so the screen gets the image that was being edited when
    // loading began.
    val uri = viewModel.editorState.value.editingUri
    delay(200L)
    hideLoading()
    val intent = Intent(this, DetectAndRemoveBackgroundActivity::class.java).putExtra("FROM_EDITOR", false)
    intent.data = uri
    removeBackgroundLauncher.launch(intent)
}
