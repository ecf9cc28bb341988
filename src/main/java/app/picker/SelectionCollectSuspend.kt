package app.picker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import pickup.PickupImageState
import ixvelio.app.remove.screen.picker.PickerNavigator
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity

// Modes that depend on the asset list are applied only once loading has finished.
internal suspend inline fun CoroutineScope.collectSelectionChanges(activity: AssetPickerActivity, selection: PickupImageState) {
    // Load-dependent modes suspend until the loading filter emits once. All other modes are
    // handled immediately.
    if (selection is PickupImageState.Success) {
        LoadingFilter(activity.viewModel.isLoading, 0).first()
    }
    (activity.selectionViewModel.value as PickerNavigator).handleState(selection)
}
