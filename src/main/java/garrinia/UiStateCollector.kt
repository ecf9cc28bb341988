package garrinia

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity

/** Collects viewModel.uiState and passes each value to the activity's updateUi. */
internal class UiStateCollector(
    private val activity: SnapBgRemoveBackgroundMainEditorActivity,
) {

    /**
     * collectLatest cancels an updateUi still running when a newer state arrives, so only the
     * latest state finishes applying.
     */
    suspend fun collect() {
        activity.viewModel.uiState.collectLatest(activity::updateUi)
    }
}
