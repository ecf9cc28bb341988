/*
 * Describes one image by its Uri plus an optional date, name, id and folder.
 */
package app.remove.model

import android.net.Uri

data class SnapImage(
    val uri: Uri,
    val dateTaken: Long?,
    val displayName: String?,
    val id: Long?,
    val folderName: String?
)
