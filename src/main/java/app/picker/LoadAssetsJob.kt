package app.picker

import folder.PickerFolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the folders of the picker's asset type and chooses the folder to show: the one already
 * shown, else the one saved in the state, else the first. [completion] is unused.
 */
class LoadAssetsJob(
    private val viewModel: AssetPickerViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        try {
            val folders = viewModel.dataSource.loadFolders(viewModel.getConfig().selectionAssetType)
            viewModel.selectedItems.value = folders
            val shownId = (viewModel.pendingSelection.value as PickerFolder?)?.id
                ?: viewModel.savedStateHandle.get<PickerFolder>("folder")?.id
            // The refreshed copy of a folder has its new count and thumbnail, so a changed folder
            // is loaded again.
            val folder = folders.firstOrNull { it.id == shownId } ?: folders.firstOrNull()
            viewModel.pendingSelection.value = folder
            viewModel.savedStateHandle["folder"] = folder
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
