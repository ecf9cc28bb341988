package imaging

import android.graphics.Bitmap

/** Bitmap helpers of the layer editor. */
object BitmapUtils {
    /** Frees a bitmap made for a one-off use (e.g. a hit test). */
    fun releaseBitmap(bitmap: Bitmap) {
        if (!bitmap.isRecycled) bitmap.recycle()
    }
}
