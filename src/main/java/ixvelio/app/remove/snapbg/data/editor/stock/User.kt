/*
 * Names the author of a stock photo and writes that single string into the photo's parcel, where a
 * null name stays null.
 */
package ixvelio.app.remove.snapbg.data.editor.stock

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** The author of a stock photo. */
data class User(
    val name: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<User> = ModelCreator(4) as Parcelable.Creator<User>
    }
}
