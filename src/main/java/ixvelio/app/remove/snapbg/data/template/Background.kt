package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** A template's background: a colour, an image or a text, and where it sits. */
data class Background(
    val type: String? = null,
    val image: Image? = null,
    val text: String? = null,
    val position: Position? = null,
    val color: String? = null,
    val editType: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ModelCreator kind 8 reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeOptional(image, flags)
        parcel.writeString(text)
        parcel.writeOptional(position, flags)
        parcel.writeString(color)
        parcel.writeString(editType)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Background> = ModelCreator(8) as Parcelable.Creator<Background>
    }
}
