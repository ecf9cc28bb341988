package app.editor2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body that EditorClickListener (index 0, the scan button of the remove-text tool) launches in
 * the view model's scope: the remove-text scan. [completion] is the decompiled lambda's
 * continuation slot; launch gives the body its own.
 */
class ClickActionLambda(
    private val viewModel: EditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ScanTextCoroutine(viewModel)()
    }
}
