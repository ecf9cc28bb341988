package ixvelio.app.remove.passportmaker.screen.removebg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import app.network.interceptors.apiCallResult
import config.AppConfig
import data.ImageHelper
import data.NetworkClient
import errors.ServerErrorState
import hx.PreferenceHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemovedImageData
import ixvelio.app.remove.screen.base.FinishErrorState
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The passport maker's background removal: the backend cuts the person out of the picked photo,
 * and the cut-out is kept as a PNG file for the preview. Koin builds it with these dependencies.
 */
class PassportMakerRemoveBackgroundViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    private val api: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, api) {

    private val appContext = context.applicationContext

    /** The line that tells what is happening (a string resource). */
    val subtitle = MutableStateFlow(R.string.passport_maker_remove_bg_detecting)

    /** The photo whose background is being removed. */
    val backgroundImage = MutableStateFlow<Uri?>(null)

    /** The cut-out, once the background is removed. */
    val foregroundImage = MutableStateFlow<PassportMakerRemovedImageData?>(null)

    /** Whether the screen was opened without a photo. */
    val missingImage = MutableStateFlow(false)

    /** Shows or hides the screen's loading state (its scan overlay). */
    fun setLoading(loading: Boolean) {
        setProcessing(loading)
    }

    /**
     * Ends an attempt that had no photo: loading stops and an error closes the screen. It comes at
     * the screen's start, before the screen listens for errors, which sendError would drop:
     * emitErrorResult waits for the screen (code 1500 is its FinishErrorState).
     */
    fun onImageMissing() {
        setLoading(false)
        viewModelScope.launch { emitErrorResult(CustomResult.Error(1500)) }
    }

    /**
     * Sends the photo at [uri] (scaled to the allowed size) to the backend and keeps the cut-out it
     * answers for [template]. A failed connection or a server error is told as one to retry; any
     * other failure closes the screen.
     */
    suspend fun removeBackground(uri: Uri, template: PassportTemplate) {
        subtitle.value = R.string.passport_maker_remove_bg_detecting
        backgroundImage.value = uri
        val photo = withContext(Dispatchers.IO) { readPhoto(uri) }
        if (photo == null) {
            onImageMissing()
            return
        }
        val result = apiCallResult { api.removePassportBackground(photo.toRequestBody("image/jpeg".toMediaType())) }
        val cutout = if (result is CustomResult.Success) {
            withContext(Dispatchers.IO) { saveCutout(result.data.bytes()) }
        } else {
            null
        }
        setLoading(false)
        when {
            cutout != null -> {
                subtitle.value = R.string.passport_maker_remove_bg_done
                foregroundImage.value = PassportMakerRemovedImageData(uri, Uri.fromFile(cutout), template)
            }
            // As soon as the start when nothing answers: told once the screen listens (1600 is a ConnectionErrorState).
            result is CustomResult.Error && (result.errorCode == 0 || result.exception is IOException) ->
                emitErrorResult(CustomResult.Error(1600))
            result is CustomResult.Error && result.errorCode >= 500 -> sendError(ServerErrorState())
            else -> sendError(FinishErrorState())
        }
    }

    /** The photo as JPEG bytes, its longer side at most the allowed size; null when it can't be read. */
    private fun readPhoto(uri: Uri): ByteArray? {
        val config = AppConfig.removeBackgroundConfig()
        val maxSide = if (PreferenceHelper.isPremium()) config.premiumDimension else config.freeDimension
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            appContext.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
            val decoded = appContext.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
            } ?: return null
            val scale = maxSide.toFloat() / maxOf(decoded.width, decoded.height)
            val bitmap = if (scale < 1f) {
                Bitmap.createScaledBitmap(decoded, Math.round(decoded.width * scale), Math.round(decoded.height * scale), true)
            } else {
                decoded
            }
            ByteArrayOutputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                out.toByteArray()
            }
        } catch (e: IOException) {
            Logger.tree.error(e)
            null
        } catch (e: SecurityException) {
            Logger.tree.error(e)
            null
        }
    }

    /** Keeps the backend's cut-out as a PNG file of the cache; null when it is not an image. */
    private fun saveCutout(bytes: ByteArray): File? {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val folder = File(appContext.cacheDir, "passport").apply { mkdirs() }
        val file = File(folder, "cutout_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
