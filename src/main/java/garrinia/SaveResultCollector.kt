/*
 * Turns a pending save result into the activity's result and closes it. For each path that is null
 * in the pair, it uses the matching path from the current UI state. It packs both URIs and the
 * label from the incoming "data" extra into an item under "data", then finishes the activity.
 */
package garrinia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity
import ixvelio.app.remove.snapbg.screen.home.SnapBGRemoveBackgroundItem
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData

internal class SaveResultCollector (
    private val activity : SnapBgRemoveBackgroundMainEditorActivity,
) {
    suspend fun emit(pendingResult: Pair<String?, String?>?) {
        // A null value, including the null written back below, returns at once.
        val (cutoutPath, thumbnailPath) = pendingResult ?: return
        // Clear the pending result before handing it back.
        activity.viewModel.saveState.value = null
        val state = activity.viewModel.uiState.value
        // If a path is null in both the pair and the UI state, this returns without setting a
        // result or finishing, though saveState is already cleared.
        val item: Uri = cutoutPath?.toUri() ?: state.cutoutPath?.toUri() ?: return
        val thumb: Uri = thumbnailPath?.toUri() ?: state.thumbnailPath?.toUri() ?: return
        activity.setResult(
            Activity.RESULT_OK, Intent().putExtras(
                bundleOf(
                    "data" to SnapBGRemoveBackgroundItem(
                        item,
                        thumb,
                        null,
                        activity.intent.getParcelableExtra<RemovedImageData>("data")?.label
                    )
                )
            )
        )
        activity.finish()
    }
}
