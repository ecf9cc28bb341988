package data

import app.network.interceptors.AuthApiService
import app.network.interceptors.apiCallResult
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EditorSticker
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.network.model.TextDetectionRequest
import ixvelio.app.remove.network.model.TextDetectionResponse
import ixvelio.app.remove.repository.room.IxveLioDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Response

/**
 * The photo editor's content: the LUT filters kept on this device, and the backend calls of the
 * sticker catalogue and the remove-text scan. Koin builds this with these dependencies.
 */
class LocalStore(
    private val analyticsTracker: AuthApiService,
    private val database: IxveLioDatabase,
) {
    /** The LUT filters kept on this device, in catalogue order; empty until some are stored. */
    val lutItems = MutableStateFlow<List<LUTItem>>(emptyList())

    /** The editor's sticker catalogue from the backend. */
    suspend fun getEditorSticker(): Response<EditorSticker> = analyticsTracker.getEditorSticker()

    /** The backend's LUT filter catalogue (a list of app.editor2.EditorLibCategory). */
    suspend fun fetchLutCategories(): CustomResult<Any> =
        apiCallResult { analyticsTracker.getLutCategories() }

    /** The backend's template catalogue for the editor's template menu. */
    suspend fun getTemplateCategories(): CustomResult<List<ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory>> =
        apiCallResult { analyticsTracker.getTemplateCategories() }

    /** Asks the backend whether [text], found on the device in [image], is text to remove, and for its mask. */
    suspend fun detectText(text: String?, image: android.graphics.Bitmap? = null): CustomResult<TextDetectionResponse> =
        apiCallResult {
            val png = image?.let { bitmap ->
                java.io.ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            }
            analyticsTracker.detectText(TextDetectionRequest(text, png?.let { android.util.Base64.encodeToString(it, android.util.Base64.NO_WRAP) }))
        }
}
