package model

import android.net.Uri

/** One image or video row of the device's media store. */
data class MediaItem(val bucketName: String, val uri: Uri, val dateAdded: Long)
