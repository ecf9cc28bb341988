package ixvelio.app.remove.snapbg.data

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.ParcelableFactory

/** A custom canvas size the user chose for a background: width, height and when it was made. */
data class SnapBGResizeCustomSize(
    val width: Int,
    val height: Int,
    val createdAt: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeLong(createdAt)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SnapBGResizeCustomSize> =
            ParcelableFactory(23) as Parcelable.Creator<SnapBGResizeCustomSize>
    }
}
