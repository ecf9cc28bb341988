package app.editor

class CollectFlowJob(
    private val viewModel: BaseActivity
) {
    suspend fun run() {
        viewModel.viewModel.uiStateFlow.collect(ActivityFlowCollector(viewModel, 1))
    }
}
