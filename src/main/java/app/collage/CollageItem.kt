package app.collage

import android.content.Context

/** One frame of a collage layout and its data. */
data class CollageItem(val collageItemData: Any?) {
    companion object {
        /** The view that shows [item]. */
        @JvmStatic
        fun create(context: Context, item: CollageItem) = CollageItemView(context).also { it.tag = item }
    }
}
