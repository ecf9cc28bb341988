package app.editor

/** On creation, syncs the subscription with the purchases that the billing client reports. */
class InitLoadJob(private val viewModel: PremiumViewModel) {
    suspend fun run() {
        RefreshJob(viewModel).run()
    }
}
