package app.editor

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's UI state into the activity's loading dialog and onEvent
 * (ActivityFlowCollector kind 1). ScopedLauncher launches it as a coroutine block while the activity
 * is STARTED.
 */
class CollectFlowJob(
    private val activity: BaseActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.viewModel.uiStateFlow.collect(ActivityFlowCollector(activity, 1))
    }
}
