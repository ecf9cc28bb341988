/*
 * Holds the settings of one effect and writes them into the parent Effect's parcel through the
 * optional writers of ParcelWrites.
 */
package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** The settings of one effect on a concept. */
data class Attributes(
    val angle: Float? = null,
    val type: String? = null,
    val seed: Int? = null,
    val x: Float? = null,
    val y: Float? = null,
    val scale: Float? = null,
    val weight: Float? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ModelCreator kind 7 reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number writes 0 alone when null, else 1 and then the value, and type is a
        // plain string, so an Attributes with every field null writes six 0s around one null
        // string.
        parcel.writeOptionalFloat(angle)
        parcel.writeString(type)
        parcel.writeOptionalInt(seed)
        parcel.writeOptionalFloat(x)
        parcel.writeOptionalFloat(y)
        parcel.writeOptionalFloat(scale)
        parcel.writeOptionalFloat(weight)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> = ModelCreator(7) as Parcelable.Creator<Attributes>
    }
}
