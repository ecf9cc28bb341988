package app.enhance.ui

import app.network.interceptors.AuthApiService
import app.network.interceptors.RequestProgressCallbacks
import app.network.interceptors.apiCallResult
import ixvelio.app.remove.network.model.AdditionFaceResponse
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** An image to enhance: the model's name ([EnhanceRepository.FIRST_MODEL] or SECOND_MODEL), its bytes and type, the scale. */
class EnhanceRequest(
    val modelName: String,
    val image: ByteArray,
    val mimeType: String,
    val scale: Int,
    val progress: RequestProgressCallbacks?,
)

/** The backend calls of image enhancing: an image enhanced by a model, and the faces on an image. */
class EnhanceRepository(private val api: AuthApiService) {

    /** The enhanced image's bytes, or the error of the call (1400 when there is nothing to send). */
    suspend fun fetchData(request: EnhanceRequest?): CustomResult<ByteArray> {
        if (request == null) return CustomResult.Error(1400)
        val body = request.image.toRequestBody(request.mimeType.toMediaTypeOrNull())
        val result = apiCallResult {
            if (request.modelName == SECOND_MODEL) {
                api.enhanceImagePro(request.scale, body, request.progress)
            } else {
                api.enhanceImage(request.scale, body, request.progress)
            }
        }
        return when (result) {
            is CustomResult.Success -> withContext(Dispatchers.IO) { CustomResult.Success(result.data.use { it.bytes() }) }
            is CustomResult.Error -> result
        }
    }

    /** The faces the backend finds on [image] (PNG or JPEG bytes). */
    suspend fun fetchFaces(image: ByteArray, mimeType: String): CustomResult<AdditionFaceResponse> =
        apiCallResult { api.detectFaces(image.toRequestBody(mimeType.toMediaTypeOrNull())) }

    companion object {
        const val FIRST_MODEL = "v2"
        const val SECOND_MODEL = "v2/pro"

        /** The models whose results the screen offers, in the order of its model buttons. */
        val MODELS = listOf(FIRST_MODEL, SECOND_MODEL)
    }
}
