package app.module

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

class RequestCollector(
    private val renderer: ImageRenderer
) : suspend (CoroutineScope) -> Unit {

    /**
     * The opt-in is needed because mapLatest is marked experimental.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // Each new request cancels the load still running for the previous one
        snapshotFlow(androidx.activity.f_2(renderer, 1))
            .mapLatest(ImageLoadCoroutine(renderer))
            .collect(StateCollector(renderer))
    }
}
