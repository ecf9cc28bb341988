package ixvelio.app.remove.screen.aistyle

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import app.network.interceptors.apiCallResult
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.screen.base.DialogErrorState
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext
import retrofit2.Response

/** The call that lists an AI style tool's styles. */
typealias StyleCall = suspend AuthApiService.() -> Response<out List<Effect>>

/** What an AI style screen shows: the picked photo, the styles and the chosen one, the backend's result, where it was saved. */
data class AiStyleState(
    val photo: Bitmap? = null,
    val styles: List<Effect> = emptyList(),
    val selectedStyle: String? = null,
    val result: Bitmap? = null,
    val savedUri: Uri? = null,
)

/**
 * The job of the AI style screens (anime, restyle, AI hair, AI skin, restore photo), kept in the screen's
 * view model: it loads the picked photo and the tool's styles, has the backend make the photo in the
 * chosen style, and saves the result. Failures go to the view model's error events, which the screen
 * base shows in its error dialog; the view model's processing state shows its loading dialog.
 */
class AiStyleJob(private val viewModel: PremiumViewModel, private val service: String) : AutoCloseable {
    private val api: AuthApiService = GlobalContext.get().get()

    val state = MutableStateFlow(AiStyleState())

    /** Loads the photo at [uri] and, with [styleCall], the tool's styles. */
    fun load(uri: Uri, styleCall: StyleCall?) {
        if (state.value.photo != null) return
        work {
            val photo = withContext(Dispatchers.IO) {
                runCatching { viewModel.context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }.getOrNull()
            } ?: return@work viewModel.sendError(DialogErrorState())
            state.update { it.copy(photo = photo) }
            if (styleCall == null) return@work
            when (val styles = apiCallResult { api.styleCall() }) {
                is CustomResult.Success -> state.update { it.copy(styles = styles.data) }
                is CustomResult.Error -> viewModel.emitErrorResult(styles)
            }
        }
    }

    /** Has the backend make the photo in [styleId] (null for a tool without styles). */
    fun transform(styleId: String?) {
        val photo = state.value.photo ?: return
        state.update { it.copy(selectedStyle = styleId) }
        work {
            val jpeg = withContext(Dispatchers.Default) {
                ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
            }
            when (val answer = apiCallResult { api.transformStyle(service, styleId, jpeg.toRequestBody("image/jpeg".toMediaType())) }) {
                is CustomResult.Success -> {
                    val bytes = withContext(Dispatchers.IO) { answer.data.use { it.bytes() } }
                    val result = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return@work viewModel.sendError(DialogErrorState())
                    // An answer for a style chosen before the last one is dropped.
                    state.update { if (it.selectedStyle == styleId) it.copy(result = result, savedUri = null) else it }
                }
                is CustomResult.Error -> viewModel.emitErrorResult(answer)
            }
        }
    }

    /** Saves the result to the app's pictures. */
    fun save() {
        val result = state.value.result ?: return
        work {
            val path = withContext(Dispatchers.IO) { viewModel.bitmapHandler.saveBitmap(result) }
                ?: return@work viewModel.sendError(DialogErrorState())
            state.update { it.copy(savedUri = Uri.fromFile(File(path))) }
        }
    }

    /** Runs [block] in the view model's scope with its loading dialog shown. */
    private fun work(block: suspend () -> Unit) {
        viewModel.viewModelScope.launch {
            viewModel.setProcessing(true)
            try {
                block()
            } finally {
                viewModel.setProcessing(false)
            }
        }
    }

    override fun close() = Unit
}

/** The AI style job of this screen's view model for [service], made on first use. */
fun PremiumViewModel.aiStyleJob(service: String): AiStyleJob =
    getCloseable(AiStyleJob::class.java.name) ?: AiStyleJob(this, service).also { addCloseable(AiStyleJob::class.java.name, it) }
