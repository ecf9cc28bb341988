/*
 * Carries the loading urls of one stock photo, one per size, and is written in place inside the
 * parent photo's parcel.
 */
package ixvelio.app.remove.snapbg.data.editor.stock

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** Where a stock photo can be loaded, one url per size. */
data class Urls(
    val full: String? = null,
    val regular: String? = null,
    val raw: String? = null,
    val small: String? = null,
    val small_s3: String? = null,
    val thumb: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All six strings go out in this fixed order with no presence markers, since writeString
        // stores a null itself; the reading side expects exactly this order.
        parcel.writeString(full)
        parcel.writeString(regular)
        parcel.writeString(raw)
        parcel.writeString(small)
        parcel.writeString(small_s3)
        parcel.writeString(thumb)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Urls> = ModelCreator(3) as Parcelable.Creator<Urls>
    }
}
