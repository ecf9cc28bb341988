package ixvelio.app.remove.snapbg.data

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.ParcelableFactory

/**
 * The snap-bg home's remote configuration (key SNAP_BG_HOME_CONFIG); every value may be unset, and
 * the home then uses its own default.
 */
data class SnapBGHomeConfig(
    val columnCount: Int? = null,
    val freeTemplateCount: Int? = null,
    val maxImageSize: Int? = null,
    val showStockPhotos: Boolean? = null,
    val stockPageSize: Int? = null,
    val adInterval: Int? = null,
    val freeSaveLimit: Int? = null,
    val defaultCategory: String? = null,
    val isEnabled: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** In the order ParcelableFactory kind 21 reads: each unset value is 0 alone, else 1 and the value. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeOptional(parcel, columnCount)
        writeOptional(parcel, freeTemplateCount)
        writeOptional(parcel, maxImageSize)
        writeOptional(parcel, showStockPhotos?.let { if (it) 1 else 0 })
        writeOptional(parcel, stockPageSize)
        writeOptional(parcel, adInterval)
        writeOptional(parcel, freeSaveLimit)
        parcel.writeString(defaultCategory)
        writeOptional(parcel, isEnabled?.let { if (it) 1 else 0 })
    }

    private fun writeOptional(parcel: Parcel, value: Int?) {
        if (value == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(value) }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SnapBGHomeConfig> = ParcelableFactory(21) as Parcelable.Creator<SnapBGHomeConfig>
    }
}
