package app.editor

/** Asks the billing client for the user's purchases again and syncs the subscription with them. */
class RefreshJob(private val viewModel: PremiumViewModel) {
    suspend fun run() {
        viewModel.onPurchasesUpdated(viewModel.subscriptionRepository.purchases())
    }
}
