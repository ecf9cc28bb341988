package app.editor

class ObserveStateFlowJob(
    private val activity: BaseActivity
) {
    suspend fun run() {
        activity.viewModel.eventFlow.collect(ActivityFlowCollector(activity, 0))
    }
}
