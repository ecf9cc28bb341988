package ixvelio.app.remove.passportmaker.screen.save

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import java.io.File
import java.io.IOException
import java.io.OutputStream
import logging.Logger

/** Writes passport photos and their print sheets as JPEG files and into the device's gallery. */
object PassportPhotoSaver {

    /** The print resolution of saved photos, in dots per inch. */
    const val PRINT_DPI = 300

    private const val SHEET_WIDTH_MM = 101.6f
    private const val SHEET_HEIGHT_MM = 152.4f
    private const val SHEET_MARGIN_MM = 3f
    private const val SHEET_GAP_MM = 2f

    private fun px(mm: Float): Int = Math.round(mm / PassportTemplate.MM_PER_INCH * PRINT_DPI)

    /**
     * A 4 × 6 inch print sheet (at [PRINT_DPI]) holding as many copies of [photo] as fit in rows and
     * columns, each outlined in light grey to cut along; at least one copy.
     */
    fun printSheet(photo: Bitmap): Bitmap {
        val sheet = Bitmap.createBitmap(px(SHEET_WIDTH_MM), px(SHEET_HEIGHT_MM), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(sheet)
        canvas.drawColor(Color.WHITE)
        val margin = px(SHEET_MARGIN_MM)
        val gap = px(SHEET_GAP_MM)
        val columns = maxOf(1, (sheet.width - 2 * margin + gap) / (photo.width + gap))
        val rows = maxOf(1, (sheet.height - 2 * margin + gap) / (photo.height + gap))
        val left = (sheet.width - columns * photo.width - (columns - 1) * gap) / 2f
        val top = (sheet.height - rows * photo.height - (rows - 1) * gap) / 2f
        val cutLine = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.LTGRAY
            strokeWidth = 1f
        }
        for (row in 0 until rows) {
            for (column in 0 until columns) {
                val x = left + column * (photo.width + gap)
                val y = top + row * (photo.height + gap)
                canvas.drawBitmap(photo, x, y, null)
                canvas.drawRect(x, y, x + photo.width, y + photo.height, cutLine)
            }
        }
        return sheet
    }

    /**
     * Writes [bitmap] as the JPEG [name] into the app's pictures folder ("passport") and copies it
     * into the gallery. The result holds the file and, when the gallery took it, its content uri.
     */
    fun save(context: Context, bitmap: Bitmap, name: String): SaveImageResult {
        val file = write(context, bitmap, name)
        return SaveImageResult(Uri.fromFile(file), copyToGallery(context, file))
    }

    /** Writes [bitmap] as the JPEG [name] into the app's pictures folder ("passport") only. */
    fun write(context: Context, bitmap: Bitmap, name: String): File {
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, "passport")
        folder.mkdirs()
        val file = File(folder, name)
        file.outputStream().use { out ->
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) throw IOException("The photo could not be encoded")
        }
        return file
    }

    private fun copyToGallery(context: Context, file: File): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/IxveLio")
            }
        }
        return try {
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            val out = resolver.openOutputStream(uri) ?: return null
            out.use { file.inputStream().use { input -> input.copyTo(it) } }
            // The copy counts only when the gallery gives it back whole; else its entry goes.
            if (readsBackWhole(context, uri, file.length())) {
                uri
            } else {
                resolver.delete(uri, null, null)
                null
            }
        } catch (e: IOException) {
            Logger.tree.error(e)
            null
        } catch (e: SecurityException) {
            Logger.tree.error(e)
            null
        }
    }

    private fun readsBackWhole(context: Context, uri: Uri, length: Long): Boolean = try {
        val stream = context.contentResolver.openInputStream(uri)
        stream != null && stream.use { input -> input.copyTo(OutputStream.nullOutputStream()) == length }
    } catch (e: Exception) {
        // A provider that can't give the copy back (UnsupportedOperationException and the like).
        false
    }
}
