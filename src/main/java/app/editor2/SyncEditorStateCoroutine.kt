package app.editor2

/**
 * Step of ObserveStateCoroutine: takes the editor-preview uses left today into the editor state
 * (reachLimit when none are left), through ZeroCountUpdater.
 */
class SyncEditorStateCoroutine(private val viewModel: EditorViewModel) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(count: Any?) {
        (ZeroCountUpdater(viewModel, null) as suspend (Int?) -> Unit)(count as Int?)
    }
}
