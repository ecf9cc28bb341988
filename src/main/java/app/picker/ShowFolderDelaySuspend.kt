/*
 * After a 500 ms pause, hands the screen state's current folder name to a fragment-manager call,
 * or does nothing when no folder is set.
 */
package app.picker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity

internal suspend inline fun CoroutineScope.showFolderDelay(activity: AssetPickerActivity) {
    delay(500)
    val folderName = activity.viewModel.screenState.value.folder?.name ?: return
    com.bumptech.glide.f_2.i0(activity.supportFragmentManager, folderName)
}
