package folder

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A folder (MediaStore bucket) the picker can show: its bucket [id], display [name], the newest
 * item as [thumbnailUri] and how many items it holds.
 */
@Parcelize
data class PickerFolder(
    val id: String,
    val name: String?,
    val thumbnailUri: Uri?,
    val count: Int,
) : Parcelable
