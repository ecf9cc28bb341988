package app.editor

import kotlinx.coroutines.flow.Flow

/** A view model that holds the sky wizard's state as a flow. */
interface SkyStateSource {
    val skyState: Flow<Any?>
}

/** A sky wizard screen: collectSkyStateFlow hands it each sky state of its view model. */
interface SkyStateHost {
    val viewModel: SkyStateSource

    /** Shows one sky state; a newer state cancels the handling of this one. */
    suspend fun onSkyState(state: Any?)
}
