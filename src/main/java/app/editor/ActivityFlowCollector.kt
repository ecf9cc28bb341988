package app.editor

import ixvelio.app.remove.screen.base.ErrorState
import ixvelio.app.remove.screen.base.LoadingEvent
import ixvelio.app.remove.screen.base.toLoadingEvent
import kotlinx.coroutines.flow.FlowCollector
import ou.UiState

/**
 * Collects BaseActivity's view-model flows, one collector class for both (picked by [kind]):
 * kind 0 takes the error events and routes them to the error dialogs; kind 1 takes the UI state,
 * shows or hides the loading dialog for it and hands the loading event to the screen's onEvent.
 */
class ActivityFlowCollector(
    private val activity: BaseActivity,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> activity.handleErrorState(value as ErrorState)
            else -> {
                val event = (value as UiState).toLoadingEvent() ?: return
                // The loading dialog goes through the open show/dismiss members, so a screen
                // with its own loading view shows that instead.
                when (event) {
                    is LoadingEvent.StartLoading -> activity.showLoadingWithOptions(event.message, false)
                    is LoadingEvent.StartLoadingWithTitles -> activity.showLoadingDialogWithTitles(event.message)
                    is LoadingEvent.StartProgress -> activity.showLoadingWithOptions(event.message, false)
                    LoadingEvent.FinishLoading -> activity.dismissLoadingDialog()
                }
                activity.onEvent(event)
            }
        }
    }
}
