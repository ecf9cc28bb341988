package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** A template's width to height ratio, as two whole numbers. */
data class AspectRatio(
    val width: Int = 0,
    val height: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ModelCreator kind 6 reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AspectRatio> = ModelCreator(6) as Parcelable.Creator<AspectRatio>
    }
}
