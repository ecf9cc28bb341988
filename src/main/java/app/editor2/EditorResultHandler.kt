/*
 * Runs the LUT category fetch through n_2.v; success marks the model initialized, applies the
 * categories, then syncs and saves them locally, while an error is shown only when no filter tabs
 * exist.
 */
package app.editor2

import com.facebook.appevents.n_2
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.network.model.CustomResult
import ou.Idle

suspend fun EditorViewModel.handleEditorResult() {
    val data = n_2.v { suspendingDataFetch() }
    when (data) {
        is CustomResult.Success -> {
            val categories = data.data as List<EditorLibCategory>
            isInitialized = true
            applyLutCategories(categories)
            usageRepository.local.syncLutCategories()
            usageRepository.local.saveLutCategories(categories)
        }

        is CustomResult.Error -> {
            if (editorState.value.filterTabs.isEmpty()) {
                showError(data)
            }
        }
    }
    // Reached after either branch, so failures also return uiState to Idle.
    uiState.update { Idle }
}
