package ixvelio.app.remove.snapbg.data.template

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/**
 * A background template of the snap-bg editor. The parcel carries the fields in ModelCreator's
 * order; backgroundMaskUrl (set by the picker's templates route: the mask of the photo whose
 * background was removed), id (the template menu's key) and thumbnail follow them.
 */
data class Template(
    val modifyTime: String? = null,
    val thumbnailUrl: String? = null,
    val creator: String? = null,
    val isPremium: Boolean? = null,
    val locations: String? = null,
    val format: String? = null,
    val isFree: Boolean? = null,
    val aspectRatio: AspectRatio = AspectRatio(),
    val background: Background? = null,
    val concepts: List<Concept> = emptyList(),
    val modifiedEpoc: Long? = null,
    val versions: List<Map<String?, String?>>? = null,
    val backgroundMaskUrl: String? = null,
    /**
     * The template's id in the template catalogue (the editor's template menu keys its items by
     * it).
     */
    val id: String = "",
    val thumbnail: String? = null,
    /** Whether only premium users may use it. */
    val requiredPro: Boolean? = null,
    /** The template's kind within its category (e.g. "template_white_custom"). */
    val subtype: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ModelCreator kind 16 reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modifyTime)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(creator)
        parcel.writeOptionalBoolean(isPremium)
        parcel.writeString(locations)
        parcel.writeString(format)
        parcel.writeOptionalBoolean(isFree)
        aspectRatio.writeToParcel(parcel, flags)
        parcel.writeOptional(background, flags)
        parcel.writeInt(concepts.size)
        concepts.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeOptionalLong(modifiedEpoc)
        if (versions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(versions.size)
            versions.forEach { version ->
                parcel.writeInt(version.size)
                version.forEach { (key, value) -> parcel.writeString(key); parcel.writeString(value) }
            }
        }
        // After ModelCreator's order: what the app adds to a template on the device.
        parcel.writeString(backgroundMaskUrl)
        parcel.writeString(id)
        parcel.writeString(thumbnail)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Template> = ModelCreator(16) as Parcelable.Creator<Template>
    }
}
