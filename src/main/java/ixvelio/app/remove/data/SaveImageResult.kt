package ixvelio.app.remove.data

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a screen saved an image: the file's [uri] and the [contentUri] that other apps can read.
 * Parcelable so it can travel in intent extras.
 */
@Parcelize
data class SaveImageResult(
    val uri: Uri?,
    val contentUri: Uri?,
) : Parcelable {
    /** The saved image to show and open: the content uri, else the file's uri. */
    val savedUri: Uri?
        get() = contentUri ?: uri
}
