/*
 * Keeps the editor state in step with sourceState: each value from DerivedFlow runs
 * SyncEditorStateCoroutine, and collectLatest cancels a sync that is still running when a newer
 * value arrives.
 */
package app.editor2

import flowutil.DerivedFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveStateCoroutine(private val viewModel: EditorViewModel) {
    suspend operator fun invoke() {
        DerivedFlow(viewModel.sourceState, 3)
            .collectLatest {
                SyncEditorStateCoroutine(viewModel)(it)
            }
    }
}
