package app.editor

import kotlinx.coroutines.flow.collectLatest

// A newer sky state cancels the handling of the previous one.
suspend fun SkyStateHost.collectSkyStateFlow() {
    // This returns only when skyState completes or the calling coroutine is cancelled.
    viewModel.skyState.collectLatest { state ->
        onSkyState(state)
    }
}
