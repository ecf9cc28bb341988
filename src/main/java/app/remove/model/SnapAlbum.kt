/*
 * Describes an album by id, optional name and thumbnail Uri, and image count.
 */
package app.remove.model

import android.net.Uri

data class SnapAlbum(
    val id: String,
    val name: String?,
    val thumbnailUri: Uri?,
    val imageCount: Int
)
