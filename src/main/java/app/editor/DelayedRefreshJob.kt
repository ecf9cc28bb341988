package app.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits until the subscription expires, then refreshes the purchases and the account.
 * DelayedLaunchCollector launches it as a coroutine block.
 */
class DelayedRefreshJob(
    private val delayMs: Long,
    private val viewModel: PremiumViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(delayMs)
        viewModel.launchRefreshAll()
    }
}
