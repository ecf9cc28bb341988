package ixvelio.app.remove.screen.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.interceptors.AuthApiService
import app.util.ImageSaver
import data.ImageHelper
import data.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The crop screen's state and crop rectangles; Koin builds it with these dependencies. [load] reads
 * the picture, the options (EventLambda case 24) turn, mirror and frame it, and [crop] saves the
 * framed part as a new picture ([result]).
 */
class CropViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
) : ViewModel() {
    private val appContext = context.applicationContext
    val uiState = MutableStateFlow(CropUiState())
    var cropController = CropController()
        private set

    /** The picture as read; null before it is read or when it can't be. */
    val image = MutableStateFlow<Bitmap?>(null)

    /** Set when the picture can't be read or the cropped one can't be saved. */
    val failed = MutableStateFlow(false)

    /** The saved cropped picture. */
    val result = MutableStateFlow<Uri?>(null)

    fun load(uri: Uri?) {
        if (image.value != null) return
        viewModelScope.launch {
            val bitmap = uri?.let {
                withContext(Dispatchers.IO) {
                    runCatching { appContext.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull()
                }
            }
            if (bitmap == null) {
                failed.value = true
                return@launch
            }
            cropController = CropController(bitmap.width.toFloat(), bitmap.height.toFloat())
            uiState.value = CropUiState(cropRect = cropController.cropRect(), imageRect = cropController.imageRect())
            image.value = bitmap
        }
    }

    /** Draws the turned and mirrored picture's crop rectangle into a new picture and saves it. */
    fun crop() {
        val bitmap = image.value ?: return
        val state = uiState.value
        viewModelScope.launch {
            val cropped = withContext(Dispatchers.Default) {
                val rect = state.cropRect
                Bitmap.createBitmap(rect.width().toInt().coerceAtLeast(1), rect.height().toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888).also {
                    Canvas(it).apply {
                        translate(-rect.left, -rect.top)
                        drawBitmap(bitmap, transformMatrix(bitmap, state), Paint(Paint.FILTER_BITMAP_FLAG))
                    }
                }
            }
            val uri = ImageSaver.save(appContext, cropped)
            if (uri == null) failed.value = true else result.value = uri
        }
    }

    companion object {
        /**
         * Maps the picture into the state's image rectangle: turned by its rotation, then mirrored
         * left to right when flipped.
         */
        fun transformMatrix(bitmap: Bitmap, state: CropUiState): Matrix = Matrix().apply {
            postRotate(state.rotation.toFloat())
            val bounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()).also { mapRect(it) }
            postTranslate(-bounds.left, -bounds.top)
            if (state.isFlipped) {
                postScale(-1f, 1f)
                postTranslate(bounds.width(), 0f)
            }
        }
    }
}
