package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/**
 * An image layer. The parcel carries type, text and the two scales; path, width and height (what a
 * cut-out made on the device sets) are not in ModelCreator's order and stay behind.
 */
data class Image(
    val type: String? = null,
    val text: String? = null,
    val scaleX: Float = 0f,
    val scaleY: Float = 0f,
    val path: String? = null,
    val width: Float? = null,
    val height: Float? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ModelCreator kind 14 reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeFloat(scaleX)
        parcel.writeFloat(scaleY)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ModelCreator(14) as Parcelable.Creator<Image>
    }
}
