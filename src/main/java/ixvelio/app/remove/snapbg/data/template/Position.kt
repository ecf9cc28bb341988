package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** Where a layer sits on a template: its depth, centre, rotation and whether it is flipped. */
data class Position(
    val depth: Float = 0f,
    val center: Center = Center(),
    val angle: Float = 0f,
    val flipX: Boolean? = null,
    val flipY: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ModelCreator kind 15 reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(depth)
        center.writeToParcel(parcel, flags)
        parcel.writeFloat(angle)
        parcel.writeOptionalBoolean(flipX)
        parcel.writeOptionalBoolean(flipY)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Position> = ModelCreator(15) as Parcelable.Creator<Position>
    }
}
