package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** An effect on a concept and its settings. */
data class Effect(
    val type: String? = null,
    val attributes: Attributes? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ModelCreator kind 12 reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeOptional(attributes, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Effect> = ModelCreator(12) as Parcelable.Creator<Effect>
    }
}
