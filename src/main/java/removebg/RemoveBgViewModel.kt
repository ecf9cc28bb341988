package removebg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.BackgroundRepository
import data.DraftRepository
import data.NetworkClient
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.screen.base.NetworkErrorType
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.Loaded
import loading.Loading
import loading.LoadingError
import loading.LoadingEvent
import loading.LoadingState
import ou.Idle
import removebgeditor.PreviewEvent

/**
 * A background removal: the photo, the cut-out, its mask (file uris), the subject's box (left, top,
 * right, bottom) and label, and the photo and mask as bitmaps.
 */
data class RemoveBgState(
    val originalUri: String? = null,
    val resultUri: String? = null,
    val maskUri: String? = null,
    val layers: List<Int>? = null,
    val metadata: String? = null,
    val originBitmap: Bitmap? = null,
    val maskBitmap: Bitmap? = null,
)

/** The remove-background view model: the backend's cut-out and its saved result. */
class RemoveBgViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
    private val draftRepository: DraftRepository,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {
    private val repository = BackgroundRepository(context)
    private var source: String? = null
    val loadingState = MutableStateFlow<LoadingState>(Loading)
    val events = MutableSharedFlow<LoadingEvent>(extraBufferCapacity = 1)
    val result = MutableSharedFlow<Pair<String?, String?>?>(extraBufferCapacity = 1)
    val state = MutableStateFlow(RemoveBgState())

    init {
        // resetState (a refresh or retry) loads again unless a cut-out is there or loading.
        viewModelScope.launch {
            uiState.collect {
                if (it === ou.LoadingEvent && loadingState.value is LoadingError) removeBackground()
            }
        }
    }

    /** Removes the background of the photo at [uri], once. */
    fun start(uri: Uri) {
        if (source != null) return
        source = uri.toString()
        viewModelScope.launch { removeBackground() }
    }

    private suspend fun removeBackground() {
        val key = source ?: return
        loadingState.value = Loading
        when (val answer = repository.fetch(key)) {
            is CustomResult.Success -> {
                val (origin, cutout) = answer.data
                loadImages(Uri.fromFile(origin).toString(), Uri.fromFile(cutout).toString(), null)
                loadingState.value = Loaded
                events.emit(PreviewEvent)
            }
            is CustomResult.Error -> loadingState.value = LoadingError(
                if (answer.errorCode == 0 || answer.exception is IOException) NetworkErrorType.NO_INTERNET else NetworkErrorType.UNKNOWN,
                answer.exception?.message,
            )
        }
        uiState.value = Idle
    }

    /** Shows a photo and its cut-out; without a [mask] file the mask is the cut-out's opaque pixels. */
    fun updateImages(originalUri: String?, resultUri: String?, mask: String?, fromBackend: Boolean) {
        viewModelScope.launch { loadImages(originalUri, resultUri, mask) }
    }

    private suspend fun loadImages(originalUri: String?, resultUri: String?, mask: String?) {
        val next = withContext(Dispatchers.IO) {
            val origin = originalUri?.let { decode(it) }
            val maskBitmap = mask?.let { decode(it) } ?: resultUri?.let { decode(it) }?.let(::maskOf)
            val maskFile = if (mask == null && maskBitmap != null) save(maskBitmap, "mask") else mask
            RemoveBgState(originalUri, resultUri, maskFile, maskBitmap?.let(::boxOf), state.value.metadata, origin, maskBitmap)
        }
        state.value = next
    }

    /** Saves the edited [cutout] as the result and hands it on. */
    suspend fun save(cutout: Bitmap) {
        val file = withContext(Dispatchers.IO) { save(cutout, "result") }
        state.value = state.value.copy(resultUri = file, layers = boxOf(cutout))
        result.emit(null to file)
    }

    private fun decode(uri: String): Bitmap? =
        runCatching { context.contentResolver.openInputStream(Uri.parse(uri))?.use(BitmapFactory::decodeStream) }.getOrNull()

    private fun save(bitmap: Bitmap, name: String): String {
        val file = File(File(context.cacheDir, "removebg").apply { mkdirs() }, "${name}_${System.nanoTime()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file).toString()
    }

    /** White where [cutout] is opaque, clear elsewhere. */
    private fun maskOf(cutout: Bitmap): Bitmap {
        val mask = Bitmap.createBitmap(cutout.width, cutout.height, Bitmap.Config.ARGB_8888)
        Canvas(mask).drawBitmap(cutout.extractAlpha(), 0f, 0f, Paint().apply { color = Color.WHITE })
        return mask
    }

    /** The box of the opaque pixels (left, top, right, bottom); null when there are none. */
    private fun boxOf(bitmap: Bitmap): List<Int>? {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        var left = bitmap.width; var top = bitmap.height; var right = -1; var bottom = -1
        for (i in pixels.indices) if (Color.alpha(pixels[i]) > 0) {
            val x = i % bitmap.width; val y = i / bitmap.width
            left = minOf(left, x); top = minOf(top, y); right = maxOf(right, x); bottom = maxOf(bottom, y)
        }
        return if (right < 0) null else listOf(left, top, right + 1, bottom + 1)
    }
}

/** Load the image again (after a refresh or a retry). */
object LoadingEventShow : LoadingEvent
