package app.network.interceptors

import ixvelio.app.remove.network.model.UserInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's endpoints that carry the user's tokens (Retrofit on the "auth" client). */
interface AnalyticsTracker {
    /** The backend's user for a Firebase ID token; the backend checks the token. */
    @POST("api/user/info")
    suspend fun userInfo(@Body request: FirebaseTokenRequest): Response<UserInfo>

    /** The photo editor's sticker catalogue. */
    @retrofit2.http.GET("api/editor/stickers")
    suspend fun getEditorSticker(): Response<ixvelio.app.remove.network.model.EditorSticker>

    /** Whether the text scanned on the device is text to remove, with the mask that covers it. */
    @POST("api/editor/text-detection")
    suspend fun detectText(
        @Body request: ixvelio.app.remove.network.model.TextDetectionRequest,
    ): Response<ixvelio.app.remove.network.model.TextDetectionResponse>
}

/** A signed-in user's Firebase ID token (a JWT). */
data class FirebaseTokenRequest(val token: String)
