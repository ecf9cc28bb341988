package app.picker

import folder.PickerFolder
import kotlin.coroutines.Continuation

/**
 * Builds [AssetPickerViewModel]'s UI state from its folders and chosen folder; [kind] 0 is the
 * only combination. [completion] is unused.
 */
class UiStateCombiner(
    private val kind: Int,
    private val completion: Continuation<*>?,
    private val viewModel: AssetPickerViewModel,
) : suspend (List<Any?>, Any?) -> AssetPickerViewModelState {

    override suspend fun invoke(folders: List<Any?>, folder: Any?): AssetPickerViewModelState =
        when (kind) {
            0 -> AssetPickerViewModelState(
                viewModel.getConfig(),
                folder as PickerFolder?,
                folders.filterIsInstance<PickerFolder>(),
            )

            else -> throw IllegalArgumentException("Unknown combination $kind")
        }
}
