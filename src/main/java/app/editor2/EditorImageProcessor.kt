package app.editor2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import config.AppConfig
import hx.PreferenceHelper
import java.io.File
import java.io.IOException
import java.util.UUID
import logging.Logger
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Loads the images the editor works on, and keeps the one that the remove-text scan reads (see
 * LoadScanImageCoroutine).
 */
class EditorImageProcessor(private val context: Context) {

    private var scanBitmap: Bitmap? = null

    /**
     * The image at [uri], scaled down so that its longer side is at most [maxDimension]. Throws
     * IOException when the image can't be read.
     */
    fun loadBitmap(uri: Uri, maxDimension: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        val longSide = max(bounds.outWidth, bounds.outHeight)
        if (longSide <= 0) throw IOException("Not an image: $uri")
        // Decodes at the largest power-of-two reduction that still covers maxDimension, then
        // scales the rest of the way.
        var sampleSize = 1
        while (longSide / (sampleSize * 2) >= maxDimension) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = open(uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("The image could not be decoded: $uri")
        val scale = maxDimension.toFloat() / max(bitmap.width, bitmap.height)
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).roundToInt().coerceAtLeast(1),
            (bitmap.height * scale).roundToInt().coerceAtLeast(1),
            true,
        )
    }

    /** Loads the image at [uri] for the remove-text scan; throws IOException when it can't be read. */
    fun loadScanBitmap(uri: Uri) {
        scanBitmap = null
        scanBitmap = loadBitmap(uri, editorMaxDimension())
    }

    /** The image that loadScanBitmap last loaded, or null when none was. */
    fun getScanBitmap(): Bitmap? = scanBitmap

    /** Writes [bitmap] as a PNG file of the cache's "editor" folder; its path, or null when it can't. */
    fun saveBitmap(bitmap: Bitmap): String? =
        try {
            val folder = File(context.cacheDir, "editor").apply { mkdirs() }
            val file = File(folder, "${UUID.randomUUID()}.png")
            file.outputStream().use { out ->
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw IOException("The bitmap could not be encoded")
            }
            file.path
        } catch (e: IOException) {
            Logger.tree.error(e)
            null
        }

    private fun open(uri: Uri) =
        context.contentResolver.openInputStream(uri) ?: throw IOException("Can't open $uri")
}

/** The longest image side the editor works on: unlimited for premium, else highDimension or 1920. */
fun editorMaxDimension(): Int =
    if (PreferenceHelper.isPremium()) Int.MAX_VALUE else AppConfig.getConfig().highDimension ?: 1920
