package app.network.interceptors

import ixvelio.app.remove.network.model.UserInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's endpoints that carry the user's tokens (Retrofit on the "auth" client). */
interface AuthApiService {
    /** The backend's user for a Firebase ID token; the backend checks the token. */
    @POST("api/user/info")
    suspend fun userInfo(@Body request: FirebaseTokenRequest): Response<UserInfo>

    /** The photo editor's sticker catalogue. */
    @retrofit2.http.GET("api/editor/stickers")
    suspend fun getEditorSticker(): Response<ixvelio.app.remove.network.model.EditorSticker>

    /** The photo editor's LUT filter catalogue, by category. */
    @retrofit2.http.GET("api/editor/lut-categories")
    suspend fun getLutCategories(): Response<List<app.editor2.EditorLibCategory>>

    /** The template catalogue of the photo editor's template menu, by category. */
    @retrofit2.http.GET("api/editor/template-categories")
    suspend fun getTemplateCategories(): Response<List<ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory>>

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

    /** The passport photo sizes the backend offers for a [country] (its English name). */
    @retrofit2.http.GET("api/passport/templates")
    suspend fun getPassportTemplates(
        @retrofit2.http.Query("country") country: String,
    ): Response<List<ixvelio.app.remove.passportmaker.data.PassportTemplate>>

    /** The person of a passport photo (the request body, an image) cut out as a PNG with a transparent background. */
    @POST("api/passport/remove-background")
    suspend fun removePassportBackground(@Body image: okhttp3.RequestBody): Response<okhttp3.ResponseBody>

    /** Tells the backend to drop a task and its videos. */
    @retrofit2.http.DELETE("api/video/enhance/{id}")
    suspend fun deleteEnhanceVideoTask(@retrofit2.http.Path("id") id: String): Response<Unit>

    /**
     * Enhances an image (the body) with the first model, [scale] times larger; answers the image.
     * [progress] is the request's tag, told when the call starts and when the answer starts to arrive.
     */
    @POST("api/enhance/v2")
    suspend fun enhanceImage(
        @retrofit2.http.Query("scale") scale: Int,
        @Body image: okhttp3.RequestBody,
        @retrofit2.http.Tag progress: RequestProgressCallbacks?,
    ): Response<okhttp3.ResponseBody>

    /** As [enhanceImage], with the second model. */
    @POST("api/enhance/v2/pro")
    suspend fun enhanceImagePro(
        @retrofit2.http.Query("scale") scale: Int,
        @Body image: okhttp3.RequestBody,
        @retrofit2.http.Tag progress: RequestProgressCallbacks?,
    ): Response<okhttp3.ResponseBody>

    /** The faces on an (enhanced) image, each cut out of it. */
    @POST("api/enhance/v2/faces")
    suspend fun detectFaces(@Body image: okhttp3.RequestBody): Response<ixvelio.app.remove.network.model.AdditionFaceResponse>

    /** The subject of a photo (the request body, an image) cut out as a PNG with a clear background. */
    @POST("api/remove-background")
    suspend fun removeBackground(@Body image: okhttp3.RequestBody): Response<okhttp3.ResponseBody>

    /** The sky of a photo, as a PNG mask: opaque where the sky is, clear elsewhere. */
    @POST("api/sky/mask")
    suspend fun skyMask(@Body image: okhttp3.RequestBody): Response<okhttp3.ResponseBody>

    /** A background of [style] at [width] x [height] matched to the subject image of the body, as a PNG. */
    @POST("api/background/generate")
    suspend fun generateBackground(
        @retrofit2.http.Query("style") style: String,
        @retrofit2.http.Query("width") width: Int,
        @retrofit2.http.Query("height") height: Int,
        @Body image: okhttp3.RequestBody,
    ): Response<okhttp3.ResponseBody>

    /** The objects on an image (the body) with their boxes, and those the backend suggests erasing. */
    @POST("api/object/scan")
    suspend fun scanObjects(@Body image: okhttp3.RequestBody): Response<ixvelio.app.remove.network.model.ScanObjectResponse>

    /** The image of [request] with what its mask covers erased, as a PNG. */
    @POST("api/object/erase")
    suspend fun eraseObject(@Body request: ixvelio.app.remove.network.model.EraseObjectRequest): Response<okhttp3.ResponseBody>

    /** The styles of an AI style tool ([service]: restyle, hair_ai or ai_skin). */
    @retrofit2.http.GET("api/ai/{service}/styles")
    suspend fun getStyles(@retrofit2.http.Path("service") service: String): Response<List<ixvelio.app.remove.data.Effect>>

    /** The anime styles, each with what the try-on app opens it with. */
    @retrofit2.http.GET("api/ai/anime/styles")
    suspend fun getAnimeStyles(): Response<List<ixvelio.app.remove.data.AnimeEffect>>

    /** The photo of the body as an AI style tool ([service]) makes it in [style] (none for restoration), as a PNG. */
    @POST("api/ai/{service}")
    suspend fun transformStyle(
        @retrofit2.http.Path("service") service: String,
        @retrofit2.http.Query("style") style: String?,
        @Body image: okhttp3.RequestBody,
    ): Response<okhttp3.ResponseBody>
}

/** A signed-in user's Firebase ID token (a JWT). */
data class FirebaseTokenRequest(val token: String)
