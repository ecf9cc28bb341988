package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/**
 * One layer of a template. The parcel carries the fields in ModelCreator's order; label,
 * isFromLocal and isSelected (what a cut-out made on the device sets) are not in it and stay
 * behind.
 */
data class Concept(
    val type: String? = null,
    val image: Image? = null,
    val text: Text? = null,
    val variation: String? = null,
    val isPincer: Boolean? = null,
    val position: Position = Position(),
    val isLocked: Boolean? = null,
    val depthAtBottom: Boolean? = null,
    val effects: List<Effect>? = null,
    val isFakeBubble: Boolean? = null,
    val isOldData: Boolean? = null,
    val parentContourId: String? = null,
    val label: String? = null,
    val isFromLocal: Boolean? = null,
    val isSelected: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ModelCreator kind 11 reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeOptional(image, flags)
        parcel.writeOptional(text, flags)
        parcel.writeString(variation)
        parcel.writeOptionalBoolean(isPincer)
        position.writeToParcel(parcel, flags)
        parcel.writeOptionalBoolean(isLocked)
        parcel.writeOptionalBoolean(depthAtBottom)
        if (effects == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(effects.size)
            effects.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeOptionalBoolean(isFakeBubble)
        parcel.writeOptionalBoolean(isOldData)
        parcel.writeString(parentContourId)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Concept> = ModelCreator(11) as Parcelable.Creator<Concept>
    }
}
