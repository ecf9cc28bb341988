/*
 * Feeds mapped delegate events to collectSelectionChanges. collectLatest cancels an unfinished
 * handling, including its loading wait, when a newer event arrives.
 */
package app.picker

import flowops.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity

internal suspend inline fun CoroutineScope.collectSelection(activity: AssetPickerActivity) {
    MappedFlow(activity.viewModel.delegate.eventFlow(), 3).collectLatest { data ->
        collectSelectionChanges(activity, data)
    }
}
