package data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.network.interceptors.AuthApiService
import app.network.interceptors.apiCallResult
import config.AppConfig
import hx.BitmapUtils
import hx.PreferenceHelper
import ixvelio.app.remove.network.model.CustomResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent

/** Koin builds this with these dependencies. It removes backgrounds through the app's backend. */
class BackgroundRepository(
    private val context: Context,
) {
    private val api: AuthApiService by lazy { KoinJavaComponent.get(AuthApiService::class.java) }

    /**
     * Sends the image at [key] (a uri or a file path), scaled to the allowed size, to the backend and
     * answers the image as sent and the cut-out the backend made of it (PNG files of the cache).
     */
    suspend fun fetch(key: String): CustomResult<Pair<File, File>> {
        val origin = withContext(Dispatchers.IO) { readImage(key) }
            ?: return CustomResult.Error(1400, IllegalArgumentException("not an image: $key"))
        val result = apiCallResult { api.removeBackground(origin.readBytes().toRequestBody("image/png".toMediaType())) }
        if (result !is CustomResult.Success) return result as CustomResult.Error
        val cutout = withContext(Dispatchers.IO) {
            File(origin.parentFile, "cutout_${System.currentTimeMillis()}.png").also { it.writeBytes(result.data.bytes()) }
        }
        return CustomResult.Success(origin to cutout)
    }

    private fun readImage(key: String): File? {
        val uri = Uri.parse(key).takeIf { it.scheme != null } ?: Uri.fromFile(File(key))
        val image = runCatching { context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }.getOrNull()
            ?: return null
        val config = AppConfig.removeBackgroundConfig()
        val scaled = BitmapUtils.scaleToMax(image, if (PreferenceHelper.isPremium()) config.premiumDimension else config.freeDimension)
        val folder = File(context.cacheDir, "removebg").apply { mkdirs() }
        return File(folder, "origin_${System.currentTimeMillis()}.png").also { file ->
            file.outputStream().use { scaled.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
