package app.picker

import folder.PickerFolder
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig

/**
 * The lazy values of [AssetPickerViewModel], read from its SavedStateHandle; [kind] selects which:
 * 0 the picker config (the "config" extra), 1 the folder chosen before the state was saved, 2 that
 * folder as a flow.
 */
class PickerViewModelLazy(
    private val viewModel: AssetPickerViewModel,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> requireNotNull(viewModel.savedStateHandle.get<AssetPickerConfig>("config")) {
            "The asset picker needs a \"config\" extra"
        }

        1 -> viewModel.savedStateHandle.get<PickerFolder>("folder")
        2 -> viewModel.savedStateHandle.getStateFlow<PickerFolder?>("folder", null)
        else -> throw IllegalArgumentException("Unknown lazy value $kind")
    }
}
