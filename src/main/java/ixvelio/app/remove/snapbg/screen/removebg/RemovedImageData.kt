package ixvelio.app.remove.snapbg.screen.removebg

import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.ParcelableFactory

/**
 * The result of a background removal: the photo it was made from ([originUri]), the mask that
 * keeps its subject ([maskUri]), the cut-out subject ([objecturi]) and two more images of it, the
 * subject's [label], and the boxes of the photo ([originBox]) and of the subject ([objectBox]). The
 * editor keeps it with its state and history, and screens pass it along as the extra "data";
 * ParcelableFactory (kind 14) reads it back.
 */
data class RemovedImageData(
    val originUri: Uri,
    val maskUri: Uri,
    val objecturi: Uri? = null,
    val objectMaskUri: Uri? = null,
    val previewUri: Uri? = null,
    val label: String? = null,
    val originBox: Rect? = null,
    val objectBox: Rect? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(originUri, flags)
        parcel.writeParcelable(maskUri, flags)
        parcel.writeParcelable(objecturi, flags)
        parcel.writeParcelable(objectMaskUri, flags)
        parcel.writeParcelable(previewUri, flags)
        parcel.writeString(label)
        parcel.writeParcelable(originBox, flags)
        parcel.writeParcelable(objectBox, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RemovedImageData> = ParcelableFactory(14) as Parcelable.Creator<RemovedImageData>
    }
}
