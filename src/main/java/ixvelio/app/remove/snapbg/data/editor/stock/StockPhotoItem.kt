/*
 * Holds one stock photo found by a search and flattens it into a Parcel field by field, writing
 * urls and user in place through their own writeToParcel, so the reading side has to take the
 * values back in exactly this order.
 */
package ixvelio.app.remove.snapbg.data.editor.stock

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** A stock photo: its ids and dates, size, colour, descriptions, the urls of its sizes and its author. */
data class StockPhotoItem(
    val id: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val promotedAt: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val color: String? = null,
    val blurHash: String? = null,
    val description: String? = null,
    val altDescription: String? = null,
    val urls: Urls? = null,
    val likes: Int? = null,
    val likedByUser: Boolean? = null,
    val user: User? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In ModelCreator kind 2's order; each nullable non-string value is preceded by 1, or is 0 alone for null. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings go first with no marker, because writeString already records a null itself;
        // width and height follow as plain ints because they can never be null.
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(promotedAt)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(color)
        parcel.writeString(blurHash)
        parcel.writeString(description)
        parcel.writeString(altDescription)
        if (urls == null) parcel.writeInt(0) else { parcel.writeInt(1); urls.writeToParcel(parcel, flags) }
        // For example, likes = 12 writes 1 and then 12, while a null writes a single 0, so the two
        // cases take a different number of slots.
        if (likes == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(likes) }
        if (likedByUser == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (likedByUser) 1 else 0) }
        if (user == null) parcel.writeInt(0) else { parcel.writeInt(1); user.writeToParcel(parcel, flags) }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StockPhotoItem> = ModelCreator(2) as Parcelable.Creator<StockPhotoItem>
    }
}
