/*
 * Opens the editor for an image shared into the home activity. It converts the intent's stream URI
 * to a preview URI on the IO dispatcher and returns silently when any step yields null.
 */
package app.home

import android.content.Intent
import app.navigation.EditorNavigator
import app.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.screen.home.HomeComposeActivity

suspend fun HomeComposeActivity.handleImageIntent(intent: Intent?) {
    val data = intent ?: return
    val uri = AppUtils.getStreamUri(data) ?: return
    val previewUri = withContext(Dispatchers.IO) {
        toPreviewUri(activity = this@handleImageIntent, uri = uri)
    } ?: return

    EditorNavigator.openEditor(this, previewUri, "editor_preview", false)
    data.removeExtra(Intent.EXTRA_STREAM)
}
