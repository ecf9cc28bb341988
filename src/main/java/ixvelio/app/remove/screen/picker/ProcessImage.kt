package ixvelio.app.remove.screen.picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import app.core.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pickup.PickupImageState
import java.io.File
import java.io.IOException

/**
 * Prepares a picked image for the feature [flowingFrom]. Reports Loading, then Success with an
 * image whose larger side is at most [maxDimension], or Error when the image can't be read.
 * An image within the limit is passed on as it is; a larger one is decoded scaled down, turned
 * upright and saved in the cache.
 */
suspend fun processImage(
    originalUri: Uri,
    flowingFrom: String,
    updateState: ((PickupImageState) -> PickupImageState) -> Unit,
    maxDimension: Int,
) {
    updateState { PickupImageState.Loading }
    val resultUri = if (maxDimension == Int.MAX_VALUE) {
        // No limit for this feature: the picked file is used as it is, whatever its kind.
        originalUri
    } else {
        withContext(Dispatchers.IO) { scaleDown(AppContextHolder.appContext, originalUri, maxDimension) }
    }
    updateState {
        if (resultUri != null) PickupImageState.Success(flowingFrom, resultUri) else PickupImageState.Error
    }
}

/** The image at [uri] with its larger side at most [maxDimension], or null when it can't be read. */
private fun scaleDown(context: Context, uri: Uri, maxDimension: Int): Uri? {
    try {
        val size = com.bumptech.glide.e_2.I(context, uri) ?: return null
        val largest = maxOf(size.first, size.second)
        if (largest <= maxDimension) return uri

        // Decode at the largest power-of-two reduction that still leaves at least maxDimension,
        // then scale exactly.
        var sampleSize = 1
        while (largest / (sampleSize * 2) >= maxDimension) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val sampled = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        } ?: return null
        val scale = maxDimension.toFloat() / maxOf(sampled.width, sampled.height)
        val matrix = Matrix().apply {
            postScale(scale, scale)
            // The saved copy carries no orientation tag, so the pixels are turned upright here.
            postRotate(rotationOf(context, uri).toFloat())
        }
        val scaled = Bitmap.createBitmap(sampled, 0, 0, sampled.width, sampled.height, matrix, true)

        val dir = File(context.cacheDir, "picker").apply { mkdirs() }
        val hasAlpha = scaled.hasAlpha()
        val file = File(dir, "picked_${System.currentTimeMillis()}" + if (hasAlpha) ".png" else ".jpg")
        file.outputStream().use {
            scaled.compress(if (hasAlpha) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, it)
        }
        if (scaled !== sampled) scaled.recycle()
        sampled.recycle()
        return Uri.fromFile(file)
    } catch (e: IOException) {
        return null
    } catch (e: SecurityException) {
        return null
    }
}

/** The clockwise rotation in degrees that the image's EXIF orientation asks for. */
private fun rotationOf(context: Context, uri: Uri): Int {
    val orientation = context.contentResolver.openInputStream(uri)?.use {
        ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    } ?: ExifInterface.ORIENTATION_NORMAL
    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }
}
