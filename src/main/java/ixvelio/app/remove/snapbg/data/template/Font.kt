package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** The font of a text: its PostScript name and where to download it. */
data class Font(
    val postcriptName: String? = null,
    val url: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ModelCreator kind 13 reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postcriptName)
        parcel.writeString(url)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Font> = ModelCreator(13) as Parcelable.Creator<Font>
    }
}
