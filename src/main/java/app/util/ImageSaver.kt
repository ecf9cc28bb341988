package app.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.io.File
import java.io.IOException
import java.util.UUID

/** Saves the editor's bitmaps as files of the app's cache. */
object ImageSaver {

    /**
     * Writes [bitmap] as a PNG file in the cache's "editor" folder and gives its file Uri; null when
     * there is no bitmap or the file can't be written.
     */
    suspend fun save(context: Context, bitmap: Bitmap?): Uri? {
        if (bitmap == null) return null
        return withContext(Dispatchers.IO) {
            try {
                val folder = File(context.cacheDir, "editor").apply { mkdirs() }
                val file = File(folder, "${UUID.randomUUID()}.png")
                file.outputStream().use { out ->
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        throw IOException("The bitmap could not be encoded")
                    }
                }
                Uri.fromFile(file)
            } catch (e: IOException) {
                Logger.tree.error(e)
                null
            }
        }
    }
}
