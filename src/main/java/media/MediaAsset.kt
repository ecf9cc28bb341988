package media

import android.net.Uri
import asset.AssetType

/**
 * One photo or video the picker offers: its MediaStore [id] and content [uri], its file [name],
 * [mimeType] and, for videos, [duration] in milliseconds. [isSample] marks the app's sample images.
 */
data class MediaAsset(
    val id: Long,
    val uri: Uri,
    val name: String?,
    val mimeType: String?,
    val duration: Long?,
    val type: AssetType,
    val isSample: Boolean,
)
