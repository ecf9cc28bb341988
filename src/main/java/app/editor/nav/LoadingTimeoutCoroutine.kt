/*
 * Sets isLoadingTimeout for 3000 ms, then clears it and turns on isShowCancelButton in the same
 * update.
 */
package app.editor.nav

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun LoadingTimeoutCoroutine(viewModel: SuperEraseViewModel) {
    val stateFlow = viewModel.stateFlow
    stateFlow.update { it.copy(isLoadingTimeout = true) }
    delay(3000)
    stateFlow.update { it.copy(isLoadingTimeout = false, isShowCancelButton = true) }
}
