package app.editor

import app.core.AppContextHolder
import hx.PreferenceHelper
import hx.PremiumStatusEditor
import ixvelio.app.remove.data.SaveCounter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ui.PreferenceStore

/**
 * Keeps the view model's save counter and remaining free uses in step with the settings: each
 * stored counter goes through SaveCounterCollector, and turning premium resets the remaining uses
 * through BooleanResetCollector.
 */
class InitObserveJob(private val viewModel: PremiumViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() = coroutineScope {
        val data = PreferenceStore.dataStore(AppContextHolder.getContext()).data
        launch {
            val collector = SaveCounterCollector(viewModel, null) as suspend (SaveCounter) -> Unit
            data.mapNotNull { PreferenceHelper.readSaveCounter(it) }.distinctUntilChanged().collect { collector(it) }
        }
        launch {
            val collector = BooleanResetCollector(viewModel, null) as suspend (Boolean) -> Unit
            data.map { it[PremiumStatusEditor.KEY] ?: false }.distinctUntilChanged().collect { collector(it) }
        }
    }
}
