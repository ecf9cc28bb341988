package app.editor

import kotlinx.coroutines.delay

class DelayedRefreshJob(
    private val delayMs: Long,
    private val viewModel: PremiumViewModel
) {
    suspend fun run() {
        delay(delayMs)
        viewModel.launchRefreshAll()
    }
}
