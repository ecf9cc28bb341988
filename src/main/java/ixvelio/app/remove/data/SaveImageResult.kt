package ixvelio.app.remove.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/**
 * Where a screen saved an image: the file's [uri] and the [contentUri] that other apps can read.
 * Parcelable so it can travel in intent extras; ModelCreator (kind 0) reads it back.
 */
data class SaveImageResult(
    val uri: Uri?,
    val contentUri: Uri?,
) : Parcelable {
    /** The saved image to show and open: the content uri, else the file's uri. */
    val savedUri: Uri?
        get() = contentUri ?: uri

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeParcelable(contentUri, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SaveImageResult> = ModelCreator(0) as Parcelable.Creator<SaveImageResult>
    }
}
