package app.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import common.fetchBitmap

/** Loads images for the editor. */
object BitmapUtils {

    /** The image at [uri] at its full size; throws IOException when it can't be loaded. */
    suspend fun loadBitmap(context: Context, uri: Uri): Bitmap = fetchBitmap(context, uri)
}
