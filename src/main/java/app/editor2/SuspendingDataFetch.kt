/*
 * Delegates to the remote repository's LUT category fetch, returning its result unchanged.
 */
package app.editor2

import ixvelio.app.remove.network.model.CustomResult

suspend fun EditorViewModel.suspendingDataFetch(): CustomResult<Any> {
    return usageRepository.remote.fetchLutCategories()
}
