/*
 * Parcelable picker settings: service name, asset type, single or multiple selection, camera
 * option, and whether a pick returns at once.
 */
package ixvelio.app.remove.screen.picker.data

import android.os.Parcelable
import asset.AssetType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetPickerConfig(
    val service: String,
    val selectionAssetType: AssetType,
    val selectionType: SelectionType,
    val showCameraOption: Boolean,
    val returnResultAndFinish: Boolean,
) : Parcelable {
}
