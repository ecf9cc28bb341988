package app.collage

import android.content.Context
import android.graphics.Bitmap

/** One frame of a collage: its number ([frameIndex], from 0) and the photo it shows. */
data class CollageItem(val frameIndex: Int, val photo: Bitmap) {
    companion object {
        /** The view that shows [item]. */
        @JvmStatic
        fun create(context: Context, item: CollageItem) = CollageItemView(context).also { it.item = item }
    }
}
