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

    /** Sends a video to be enhanced at [quality] (FHD or 2K); the backend answers with its new task. */
    @POST("api/video/enhance")
    suspend fun uploadEnhanceVideo(
        @retrofit2.http.Query("quality") quality: String,
        @Body video: okhttp3.RequestBody,
    ): Response<ixvelio.app.remove.network.model.EnhanceVideoTaskResponse>

    /** How far the backend is with enhancing a video. */
    @retrofit2.http.GET("api/video/enhance/{id}")
    suspend fun getEnhanceVideoTask(
        @retrofit2.http.Path("id") id: String,
    ): Response<ixvelio.app.remove.network.model.EnhanceVideoTaskResponse>

    /** The enhanced video of a completed task. */
    @retrofit2.http.Streaming
    @retrofit2.http.GET("api/video/enhance/{id}/result")
    suspend fun downloadEnhancedVideo(@retrofit2.http.Path("id") id: String): Response<okhttp3.ResponseBody>

    /** Tells the backend to drop a task and its videos. */
    @retrofit2.http.DELETE("api/video/enhance/{id}")
    suspend fun deleteEnhanceVideoTask(@retrofit2.http.Path("id") id: String): Response<Unit>
}

/** A signed-in user's Firebase ID token (a JWT). */
data class FirebaseTokenRequest(val token: String)
