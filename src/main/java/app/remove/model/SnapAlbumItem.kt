package app.remove.model

import android.net.Uri

/** An image of an album. */
data class SnapAlbumItem(val id: String, val uri: Uri)
