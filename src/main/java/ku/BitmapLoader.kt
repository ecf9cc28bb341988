package ku

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes image files. */
object BitmapLoader {
    /** The image at [path], or null when there is none. */
    @JvmStatic
    fun decodeFile(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
