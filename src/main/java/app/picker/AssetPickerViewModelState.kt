package app.picker

import folder.PickerFolder
import media.MediaAsset
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig

/**
 * What the asset picker shows: its [config], the chosen [folder], the folders to choose from and
 * the samples offered above the assets ([demoItems]; none unless samples are given).
 */
data class AssetPickerViewModelState(
    val config: AssetPickerConfig,
    val folder: PickerFolder?,
    val albums: List<PickerFolder> = emptyList(),
    val demoItems: List<MediaAsset> = emptyList(),
)
