package app.picker

import app.editor.PremiumViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** [flow] as a StateFlow in the view model's scope, starting at [initialValue] (the base's toStateIn). */
internal fun <T> PremiumViewModel.toStateFlow(flow: Flow<T>, initialValue: T): StateFlow<T> =
    flow.toStateIn(initialValue)
