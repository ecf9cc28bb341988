/*
 * Describes a text layer and flattens it into its Concept's parcel, writing the font in place and
 * putting each nullable number or flag behind a presence marker from ParcelWrites.
 */
package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** A text layer: its scale, font, colour, spacing, content, alignment and size limits. */
data class Text(
    val scale: Float = 0f,
    val font: Font? = null,
    val color: String? = null,
    val kern: Float? = null,
    val content: String? = null,
    val textAlignment: String? = null,
    val minPixelSize: Float? = null,
    val maxPixelSize: Float? = null,
    val bubbleTag: Boolean? = null,
    val category: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ModelCreator kind 17 reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // scale is never null, so it opens the record as a bare float.
        parcel.writeFloat(scale)
        parcel.writeOptional(font, flags)
        parcel.writeString(color)
        // For example, kern = 1.5 writes 1 and then 1.5, and a null kern writes only 0, while
        // color and content rely on writeString to record a null.
        parcel.writeOptionalFloat(kern)
        parcel.writeString(content)
        parcel.writeString(textAlignment)
        parcel.writeOptionalFloat(minPixelSize)
        parcel.writeOptionalFloat(maxPixelSize)
        parcel.writeOptionalBoolean(bubbleTag)
        parcel.writeString(category)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Text> = ModelCreator(17) as Parcelable.Creator<Text>
    }
}
