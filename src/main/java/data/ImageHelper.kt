package data

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import app.core.AppContextHolder
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import java.io.File
import android.graphics.BitmapFactory
import android.net.Uri
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import java.io.ByteArrayOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Image work shared by the tools: colour, download, save, compress and upload. Koin builds this. */
class ImageHelper {

    /**
     * The colour most of [bitmap]'s opaque pixels are near: pixels are put in buckets of 16 levels a
     * channel, and the fullest bucket's mean colour is returned (transparent for a clear bitmap).
     */
    fun getDominantColor(bitmap: Bitmap): Int {
        val sample = Bitmap.createScaledBitmap(bitmap, minOf(bitmap.width, 64), minOf(bitmap.height, 64), true)
        val pixels = IntArray(sample.width * sample.height)
        sample.getPixels(pixels, 0, sample.width, 0, 0, sample.width, sample.height)
        val buckets = HashMap<Int, IntArray>()
        for (pixel in pixels) {
            if (Color.alpha(pixel) < 128) continue
            val (r, g, b) = Triple(Color.red(pixel), Color.green(pixel), Color.blue(pixel))
            val sums = buckets.getOrPut((r shr 4 shl 8) or (g shr 4 shl 4) or (b shr 4)) { IntArray(4) }
            sums[0]++
            sums[1] += r
            sums[2] += g
            sums[3] += b
        }
        val best = buckets.values.maxByOrNull { it[0] } ?: return Color.TRANSPARENT
        return Color.rgb(best[1] / best[0], best[2] / best[0], best[3] / best[0])
    }

    /** The sky image at [url] (http(s), file or file:///android_asset/) at its own size, or null when it can't be had. */
    suspend fun downloadRawSkyBitmap(url: String): Bitmap? {
        val context = AppContextHolder.getContext()
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).size(Size.ORIGINAL).build()
        return ((context.imageLoader.execute(request) as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
    }

    /** Saves [bitmap] as a JPEG in the app's pictures folder; its path, or null when it could not be written. */
    fun saveBitmap(bitmap: Bitmap): String? = runCatching {
        val context = AppContextHolder.getContext()
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, "IxveLio")
        folder.mkdirs()
        val file = File(folder, "IxveLio_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { check(bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)) }
        file.path
    }.getOrNull()

    /** The cache file that the photo editor compresses an image into before it uploads it. */
    fun getTempFilePath(): String = File(AppContextHolder.getContext().cacheDir, "upload/image.jpg").path

    /**
     * Writes the image at [uri], its longer side at most [maxDimension], to [file] in [format]; the
     * decoded image is recycled afterwards unless [keepBitmap]. Throws IOException when it can't.
     */
    fun compressImage(uri: Uri, maxDimension: Int, file: File, format: Bitmap.CompressFormat, keepBitmap: Boolean) {
        val resolver = AppContextHolder.getContext().contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) } ?: throw IOException("Can't open $uri")
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxDimension) sampleSize *= 2
        val bitmap = resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        } ?: throw IOException("Not an image: $uri")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(format, 100, it) }
        if (!keepBitmap) bitmap.recycle()
    }

    /** The backend address that the photo editor uploads images to. */
    fun getUploadUrl(): String = AppContextHolder.getContext().getString(R.string.base_endpoint) + "api/editor/upload"

    /**
     * Sends the image compressed from [uri] (see compressImage) to [url] as a JPEG of [quality]: the
     * backend's answer, or an Error with its status (0 when it could not be reached).
     */
    fun uploadImage(uri: Uri, quality: Int, url: String): CustomResult<String> =
        try {
            val image = BitmapFactory.decodeFile(getTempFilePath()) ?: throw IOException("Nothing compressed from $uri")
            val bytes = ByteArrayOutputStream().use { out ->
                image.compress(Bitmap.CompressFormat.JPEG, quality, out)
                out.toByteArray()
            }
            val request = Request.Builder().url(url).post(bytes.toRequestBody("image/jpeg".toMediaType())).build()
            OkHttpClient().newCall(request).execute().use { response ->
                val answer = response.body?.string().orEmpty()
                if (response.isSuccessful) CustomResult.Success(answer) else CustomResult.Error(response.code, errorBody = answer)
            }
        } catch (e: IOException) {
            CustomResult.Error(0, e)
        }
}
