package ixvelio.app.remove.screen.skywizard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.editor.PremiumViewModel
import app.editor.SkyStateSource
import app.network.interceptors.AuthApiService
import app.network.interceptors.apiCallResult
import data.ImageHelper
import data.NetworkClient
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.screen.base.ConnectionErrorState
import ixvelio.app.remove.screen.base.DialogErrorState
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ou.EmptyPayload

/** A sky to put on the photo: its name and where its image is. */
data class PhotoBackground(val name: String, val url: String)

/** How far a save is: [percent] done, or null when not known. */
data class SkyProgress(val percent: Int?)

/**
 * What the sky wizard shows: the photo ([baseBitmap]) and its sky ([overlayBitmap], a mask opaque where
 * the sky is), the chosen sky, the tint laid over the photo (its colour and opacity in percent), how
 * much of the new sky shows (0 to 1), a save in progress, and the saved image.
 */
data class SkyWizardState(
    val baseBitmap: Bitmap? = null,
    val overlayBitmap: Bitmap? = null,
    val photoBackground: PhotoBackground? = null,
    val tintColor: Int? = null,
    val tintOpacity: Int = 50,
    val blendAmount: Float = 1f,
    val progress: SkyProgress? = null,
    val resultUri: Uri? = null,
)

/**
 * The sky wizard's view model: it loads the photo and has the backend find its sky, offers the
 * skies bundled with the app, recolours the photo after the chosen sky (SkyWizardColorTask), and
 * composes and saves the result (SkyWizardSaveTask).
 */
class SkyWizardViewModel(
    val appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    private val api: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, api), SkyStateSource {

    private val appContext = context.applicationContext

    val state = MutableStateFlow(SkyWizardState())

    override val skyState: Flow<Any?> = state

    /** The skies bundled with the app (assets/sky_wizard). */
    val skies: List<PhotoBackground> by lazy {
        appContext.assets.list(SKY_FOLDER).orEmpty().sorted().map {
            PhotoBackground(it.substringBeforeLast('.'), "file:///android_asset/$SKY_FOLDER/$it")
        }
    }

    /** Loads the photo at [uri] and asks the backend for its sky; errors are shown as dialogs. */
    fun loadPhoto(uri: Uri) {
        if (state.value.baseBitmap != null) return
        viewModelScope.launch {
            updateProgress(null)
            val photo = withContext(Dispatchers.IO) {
                appContext.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }
            if (photo == null) {
                // Found at the screen's start, before it listens for errors (sendError would drop
                // it): emitErrorResult waits for the screen (1400 is a DialogErrorState).
                emitErrorResult(CustomResult.Error(1400))
                onSaveFinished()
                return@launch
            }
            state.update { it.copy(baseBitmap = photo) }
            val body = withContext(Dispatchers.Default) {
                ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
            }
            when (val result = apiCallResult { api.skyMask(body.toRequestBody("image/jpeg".toMediaType())) }) {
                is CustomResult.Success -> {
                    val mask = withContext(Dispatchers.IO) { result.data.use { it.bytes() } }
                    state.update { it.copy(overlayBitmap = BitmapFactory.decodeByteArray(mask, 0, mask.size), progress = null) }
                }
                is CustomResult.Error -> {
                    sendError(if (result.errorCode == 0) ConnectionErrorState() else DialogErrorState())
                    onSaveFinished()
                }
            }
        }
    }

    /** Chooses [sky]; its image ([skyImage], once shown) sets the tint colour. */
    fun selectSky(sky: PhotoBackground, skyImage: Drawable?) {
        state.update { it.copy(photoBackground = sky, resultUri = null) }
        viewModelScope.launch { SkyWizardColorTask(this@SkyWizardViewModel, skyImage).run() }
    }

    /** Composes the photo with the chosen sky and saves it. */
    fun save() {
        if (state.value.progress != null) return
        updateProgress(0)
        viewModelScope.launch { SkyWizardSaveTask(this@SkyWizardViewModel).run() }
    }

    fun updateProgress(percent: Int?) {
        state.update { it.copy(progress = SkyProgress(percent)) }
    }

    /** Tells the screen of a failure: [code] 1400 is an error shown in a dialog. */
    fun sendEvent(code: Int, payload: EmptyPayload) {
        sendError(if (code == 1600) ConnectionErrorState() else DialogErrorState())
    }

    /** A save (or a load) has ended. */
    fun onSaveFinished() {
        state.update { it.copy(progress = null) }
    }

    /**
     * This sky drawn [width] x [height], kept only where [overlay] (the photo's sky mask, stretched to
     * the same size) is opaque, at [blend] (0 to 1) of its opacity.
     */
    fun Bitmap.blendOverlay(overlay: Bitmap, blend: Float, width: Int, height: Int): Bitmap {
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val bounds = Rect(0, 0, width, height)
        canvas.drawBitmap(overlay, null, bounds, Paint(Paint.FILTER_BITMAP_FLAG))
        val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            alpha = (255 * blend.coerceIn(0f, 1f)).toInt()
        }
        canvas.drawBitmap(this, null, bounds, paint)
        return result
    }

    companion object {
        const val SKY_FOLDER = "sky_wizard"
    }
}
