package ixvelio.app.remove.customview.layer.editor

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.ParcelableFactory

/**
 * The style of a text layer: its font, size and colour, and optional stroke, shadow, background
 * and highlight colours and alignment.
 */
data class TextStyleBuilder(
    val fontName: String,
    val textSize: Float,
    val textColor: Int,
    val strokeColor: Int? = null,
    val shadowColor: Int? = null,
    val backgroundColor: Int? = null,
    val highlightColor: Int? = null,
    val alignment: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ParcelableFactory kind 27 reads: each unset value is 0 alone, else 1 and the value. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fontName)
        parcel.writeFloat(textSize)
        parcel.writeInt(textColor)
        listOf(strokeColor, shadowColor, backgroundColor, highlightColor, alignment).forEach {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TextStyleBuilder> = ParcelableFactory(27) as Parcelable.Creator<TextStyleBuilder>
    }
}
