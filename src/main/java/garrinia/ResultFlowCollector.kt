/*
 * Collects the view model's saveState, handing each value to one SaveResultCollector's emit;
 * collectLatest cancels an unfinished emit when a newer value arrives.
 */
package garrinia

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity

internal class ResultFlowCollector(
    private val activity : SnapBgRemoveBackgroundMainEditorActivity
) {
    suspend fun collect() {
        activity.viewModel.saveState.collectLatest(SaveResultCollector(activity)::emit)
    }
}
