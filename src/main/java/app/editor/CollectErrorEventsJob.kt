package app.editor

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's error events into the activity's error dialogs (ActivityFlowCollector
 * kind 0). ScopeLauncher launches it as a coroutine block while the activity is STARTED.
 */
class CollectErrorEventsJob(
    private val activity: BaseActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.viewModel.eventFlow.collect(ActivityFlowCollector(activity, 0))
    }
}
