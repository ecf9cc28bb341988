package app.picker

import folder.PickerFolder
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig

/** What the asset picker shows: its [config], the chosen [folder] and the folders to choose from. */
data class AssetPickerViewModelState(
    val config: AssetPickerConfig,
    val folder: PickerFolder?,
    val albums: List<PickerFolder> = emptyList(),
)
