package ixvelio.app.remove.snapbg.screen.home

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.ParcelableFactory

/**
 * A photo whose background was removed, as the snap-bg home receives it: the original, the result,
 * the box of the subject (left, top, right, bottom) and its label.
 */
data class SnapBGRemoveBackgroundItem(
    val originUri: Uri?,
    val resultUri: Uri?,
    val box: List<Int>?,
    val label: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ParcelableFactory kind 4 reads: the box is 0 for null, else 1, its size and its values. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(originUri, flags)
        parcel.writeParcelable(resultUri, flags)
        if (box == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(box.size)
            box.forEach { parcel.writeInt(it) }
        }
        parcel.writeString(label)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SnapBGRemoveBackgroundItem> =
            ParcelableFactory(4) as Parcelable.Creator<SnapBGRemoveBackgroundItem>
    }
}
