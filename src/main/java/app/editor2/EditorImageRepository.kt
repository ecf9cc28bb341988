package app.editor2

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import ixvelio.app.remove.R
import ixvelio.app.remove.data.SaveImageResult
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlin.math.roundToInt
import logging.Logger

/** Loads the edited image for a save and saves the result as a picture of the device. */
class EditorImageRepository(private val context: Context) {

    /** The image at [uri], its longer side at most [maxDimension]; null when it can't be read. */
    fun loadBitmap(uri: Uri, maxDimension: Int): Bitmap? =
        try {
            EditorImageProcessor(context).loadBitmap(uri, maxDimension)
        } catch (e: IOException) {
            Logger.tree.error(e)
            null
        }

    /** [bitmap] scaled so that its longer side is [longSide]; null for an empty bitmap. */
    fun scaleBitmap(bitmap: Bitmap, longSide: Int): Bitmap? {
        val scale = longSide.toFloat() / max(bitmap.width, bitmap.height)
        if (bitmap.width == 0 || bitmap.height == 0) return null
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).roundToInt().coerceAtLeast(1),
            (bitmap.height * scale).roundToInt().coerceAtLeast(1),
            true,
        )
    }

    /**
     * Saves [bitmap] in [format] as a file of the app's pictures folder, named [name] or after the
     * time, with the app's name in a corner when [watermark]; the picture is also offered to the
     * gallery (MediaStore) where it takes it. Null when the file could not be written.
     */
    fun saveBitmap(bitmap: Bitmap, name: String?, format: Bitmap.CompressFormat, watermark: Boolean): SaveImageResult? {
        val image = if (watermark) withWatermark(bitmap) else bitmap
        val extension = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val mimeType = if (format == Bitmap.CompressFormat.PNG) "image/png" else "image/jpeg"
        val fileName = "${name ?: "IxveLio_${System.currentTimeMillis()}"}.$extension"
        return try {
            val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, "IxveLio")
            folder.mkdirs()
            val file = File(folder, fileName)
            file.outputStream().use { out ->
                if (!image.compress(format, 95, out)) throw IOException("The image could not be encoded")
            }
            SaveImageResult(Uri.fromFile(file), addToGallery(file, fileName, mimeType))
        } catch (e: IOException) {
            Logger.tree.error(e)
            null
        }
    }

    /** The gallery's copy of [file], or null when the gallery takes none. */
    private fun addToGallery(file: File, fileName: String, mimeType: String): Uri? =
        try {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/IxveLio")
            }
            val resolver = context.contentResolver
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.also { uri ->
                resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
            }
        } catch (e: Exception) {
            Logger.tree.error(e)
            null
        }

    private fun withWatermark(bitmap: Bitmap): Bitmap {
        val marked = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(160, 255, 255, 255)
            textSize = max(marked.width, marked.height) / 30f
            setShadowLayer(2f, 1f, 1f, Color.argb(120, 0, 0, 0))
        }
        val text = context.getString(R.string.app_name)
        val margin = paint.textSize / 2
        Canvas(marked).drawText(text, marked.width - paint.measureText(text) - margin, marked.height - margin, paint)
        return marked
    }
}
