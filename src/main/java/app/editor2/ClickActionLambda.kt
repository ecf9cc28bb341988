package app.editor2

import ixvelio.app.remove.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The body that EditorClickListener (index 0, the scan button of the remove-text tool) launches in
 * the view model's scope: the remove-text scan, then its outcome as the scan's message (text found,
 * none found, or the backend not reached: isOffline). [completion], the continuation that its
 * Java callers pass, is not used; launch gives the body its own.
 */
class ClickActionLambda(
    private val viewModel: EditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ScanTextCoroutine(viewModel)()
        val message = when {
            viewModel.scanTextState.value.isOffline -> R.string.remove_text_offline_message
            viewModel.scanResultState.value == ScanResult.SUGGESTION_FOUND -> R.string.remove_text_found_message
            else -> R.string.remove_text_none_message
        }
        viewModel.scanTextState.update { it.copy(message = message) }
    }
}
