package ixvelio.app.remove.snapbg.data.editor.stock

import android.os.Parcel
import android.os.Parcelable
import app.remove.model.ModelCreator

/** One page of a stock-photo search: the photos found. */
data class SearchPhotoResult(
    val results: List<StockPhotoItem>,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** The count, then each photo in place (ModelCreator kind 1 reads it back). */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(results.size)
        results.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SearchPhotoResult> = ModelCreator(1) as Parcelable.Creator<SearchPhotoResult>
    }
}
