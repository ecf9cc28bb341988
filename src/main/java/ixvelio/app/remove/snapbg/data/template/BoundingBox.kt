package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** A rectangle on a template; any side may be unknown. */
data class BoundingBox(
    val x: Float? = null,
    val y: Float? = null,
    val width: Float? = null,
    val height: Float? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ModelCreator kind 9 reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeOptionalFloat(x)
        parcel.writeOptionalFloat(y)
        parcel.writeOptionalFloat(width)
        parcel.writeOptionalFloat(height)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BoundingBox> = ModelCreator(9) as Parcelable.Creator<BoundingBox>
    }
}
