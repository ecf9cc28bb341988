package app.editor.nav

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import data.ImageHelper

/**
 * Holds the picture that super erase scans (see detectObjects) and saves results into the gallery;
 * Koin builds it with these dependencies.
 */
class DetectionRepository(
    private val context: Context,
    private val appPreferences: ImageHelper,
) {
    /** The picture to scan in place of the samples: the remove-object screen's photo. */
    var image: Bitmap? = null

    /** Saves [bitmap] as a PNG into the gallery; its uri, or null when the gallery did not take it. */
    fun save(bitmap: Bitmap): Uri? = runCatching {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "super_erase_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/IxveLio")
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: return null
        uri
    }.getOrNull()
}
