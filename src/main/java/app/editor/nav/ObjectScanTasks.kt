package app.editor.nav

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.core.AppContextHolder
import app.network.interceptors.AuthApiService
import app.network.interceptors.apiCallResult
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.EraseObjectRequest
import ixvelio.app.remove.network.model.ScanObjectResponse
import ixvelio.app.remove.screen.base.ConnectionErrorState
import ixvelio.app.remove.screen.base.DialogErrorState
import ixvelio.app.remove.screen.base.NetworkErrorType
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent

/** The sample images of super erase (assets/super_erase). */
const val SAMPLE_FOLDER = "super_erase"

/** How long a scan may take before it ends in a timeout error. */
const val SCAN_TIMEOUT_MILLIS = 20_000L

private fun api(): AuthApiService = KoinJavaComponent.get(AuthApiService::class.java)

private fun sampleBytes(position: Int): ByteArray? {
    val assets = AppContextHolder.getContext().assets
    val name = assets.list(SAMPLE_FOLDER).orEmpty().sorted().getOrNull(position) ?: return null
    return assets.open("$SAMPLE_FOLDER/$name").use { it.readBytes() }
}

/** The picture that [repository] holds, else the sample image at [position]; null when there is none. */
fun detectObjects(repository: DetectionRepository, position: Int): Bitmap? =
    repository.image ?: sampleBytes(position)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

/** The backend's scan of the image that [detectObjects] gives; null when there is none or the call failed. */
suspend fun suggestObjects(repository: DetectionRepository, position: Int): ScanObjectResponse? {
    val bytes = repository.image?.png() ?: sampleBytes(position) ?: return null
    val result = apiCallResult { api().scanObjects(bytes.toRequestBody("image/png".toMediaType())) }
    return (result as? CustomResult.Success)?.data
}

/** Scans the sample at [position]; a scan longer than [SCAN_TIMEOUT_MILLIS] or a failed one ends in an error state. */
fun SuperEraseViewModel.scan(position: Int): Job = viewModelScope.launch {
    val done = withTimeoutOrNull(SCAN_TIMEOUT_MILLIS) { ObjectScanCoroutine(this@scan, position) }
    when {
        done == null -> sendError(ConnectionErrorState(NetworkErrorType.TIMEOUT))
        // ObjectScanCoroutine leaves the detect animation on when it got no scan.
        stateFlow.value.isObjectDetectAnim -> sendError(DialogErrorState())
    }
    stateFlow.update { it.copy(isObjectDetectAnim = false) }
}

private fun Bitmap.png(): ByteArray = ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

private fun Bitmap.base64(): String = Base64.encodeToString(png(), Base64.NO_WRAP)

/** The mask of a found object as a bitmap; null when it has none. */
fun DetectObjectModel.maskBitmap(): Bitmap? =
    maskImageBase64?.let { Base64.decode(it, Base64.NO_WRAP) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

/**
 * Erases what the mask covers from the image through the backend and shows the changed image; with
 * [save] (super erase's result) it saves it too, else (the remove-object screen) the erased mask is
 * dropped, as nothing is chosen any more.
 */
@JvmOverloads
fun ObjectEraseViewModel.launchErase(save: Boolean = true): Job = viewModelScope.launch {
    val state = stateFlow.value
    val image = state.bitmap ?: return@launch
    val mask = state.maskBitmap ?: return@launch
    val request = withContext(Dispatchers.Default) { EraseObjectRequest(image.base64(), mask.base64()) }
    when (val result = apiCallResult { api().eraseObject(request) }) {
        is CustomResult.Success -> {
            val bytes = withContext(Dispatchers.IO) { result.data.use { it.bytes() } }
            val erased = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return@launch sendError(DialogErrorState())
            val saved = save && saveImage(erased) != null
            stateFlow.update { it.copy(bitmap = erased, maskBitmap = it.maskBitmap.takeIf { save }, isSaved = saved) }
        }
        is CustomResult.Error ->
            sendError(if (result.errorCode == 0) ConnectionErrorState() else DialogErrorState())
    }
}

/** Saves [bitmap] into the gallery: its uri, or null when the gallery refused it, which the screen's error dialog tells. */
suspend fun ObjectEraseViewModel.saveImage(bitmap: Bitmap): Uri? =
    withContext(Dispatchers.IO) { detectionRepository.save(bitmap) }.also { if (it == null) sendError(DialogErrorState()) }
