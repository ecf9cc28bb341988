/*
 * Holds a point on a template and is written in place inside Position's parcel.
 */
package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** A point on a template. */
data class Center(
    val x: Float = 0f,
    val y: Float = 0f,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ModelCreator kind 10 reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both coordinates are non-null and default to 0, so they go out as two bare floats with
        // no presence marker.
        parcel.writeFloat(x)
        parcel.writeFloat(y)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Center> = ModelCreator(10) as Parcelable.Creator<Center>
    }
}
