/*
 * Turns a picked image, plus the key of the feature it is for, into a stream of pickup states.
 * process refuses to start while a Loading state is current. Otherwise it works on the main-thread
 * scope: it computes the feature's size limit, then hands the work to processImage, whose state
 * changes go into uiState. The last of those changes is also sent once on processingResult. reset
 * returns uiState to Initial unless work is loading. The size limit is chosen per feature key from
 * remote JSON config, app defaults and the premium flag.
 */
package ixvelio.app.remove.screen.picker

import android.net.Uri
import config.AppConfig
import data.ImageHelper
import app.core.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.AnimeConfig
import pickup.PickupImageState
import hx.PreferenceHelper
import ixvelio.app.remove.data.AIHairConfig
import ixvelio.app.remove.data.EditorConfig
import ixvelio.app.remove.data.RestyleConfig
import util.RemoteJsonConfig

class ImagePickerViewModel(
    private val repository: ImageHelper,
) : ImagePickerHandler {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Main.immediate runs the
     * launched block at once when process is already called on the main thread, instead of posting
     * it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Starts at Initial, so a new collector sees no work until process runs.
     */
    private val _uiState = MutableStateFlow<PickupImageState>(PickupImageState.Initial)
    val uiState: StateFlow<PickupImageState> = _uiState

    /**
     * Hands out the same flow as uiState, so a handler user and a direct collector observe
     * identical states.
     */
    override fun eventFlow(): StateFlow<PickupImageState> = uiState

    /**
     * With no replay, only collectors subscribed at the moment of tryEmit see a result. The one
     * extra buffer slot lets tryEmit succeed without suspending while a collector is still busy.
     */
    private val _processingResult = MutableSharedFlow<PickupImageState>(extraBufferCapacity = 1)

    /**
     * The end state (Success or Error) of each finished process call. Unlike uiState it keeps
     * every result for its collectors, also when the state has been reset before they ran.
     */
    val processingResult: SharedFlow<PickupImageState> = _processingResult

    /**
     * Dropping the request while Loading keeps a running process from being overwritten back to
     * Initial midway.
     */
    override fun reset() {
        if (_uiState.value is PickupImageState.Loading) return
        _uiState.update { PickupImageState.Initial }
    }

    override fun process(uri: Uri, service: String) {
        // The guard only blocks once uiState actually holds Loading, so a second call made before
        // the first job writes Loading is not stopped here.
        if (_uiState.value is PickupImageState.Loading) return
        scope.launch {
            // The last state processImage set; collectors may reset uiState before this goes on.
            var result: PickupImageState = PickupImageState.Initial
            // All arguments, including getMaxDimension with its config and preference reads, are
            // evaluated on the main dispatcher before processImage begins.
            processImage(
                originalUri = uri,
                flowingFrom = service,
                updateState = { transform -> _uiState.update { transform(it).also { state -> result = state } } },
                maxDimension = getMaxDimension(service, uri)
            )
            // If processImage never called updateState, result is still Initial and Initial is
            // what gets emitted.
            _processingResult.tryEmit(result)
        }
    }

    // Largest image side allowed for the given feature.
    private fun getMaxDimension(
        flowingFrom: String,
        originalUri: Uri
    ) : Int {
        // Each feature key maps to a pixel limit for the image's larger side. Keys not listed fall
        // to Int.MAX_VALUE, which leaves the size uncapped.
        return when (flowingFrom) {
            "adjust", "add_text", "filters", "stickers", "crop", "editor_preview" ->
                (RemoteJsonConfig.getConfig(EditorConfig::class.java, "LOCAL_EDITOR") ?: EditorConfig.Default).maxBitmapDimension
            "hair_ai" -> (RemoteJsonConfig.getConfig(AIHairConfig::class.java, "AI_HAIR_TRANSFORM_CONFIG")
                ?: AIHairConfig(2000, 3000)).premiumDimension
            "remove_object" -> AppConfig.defaultMaxDimension()
            "anime" -> (RemoteJsonConfig.getConfig(AnimeConfig::class.java, "ANIME_TRANSFORM_CONFIG") ?: AnimeConfig())
                .maxDimension.toInt()
                .takeIf { it > 0 } ?: 1280
            "ai_skin" -> if (PreferenceHelper.isPremium()) AppConfig.aiSkinConfig().premiumDimension else AppConfig.aiSkinConfig().freeDimension
            "restoration" -> if (PreferenceHelper.isPremium()) AppConfig.restorationConfig().premiumDimension else AppConfig.restorationConfig().freeDimension
            "sky_wizard" -> if (PreferenceHelper.isPremium()) AppConfig.skyWizardConfig().premiumDimension else AppConfig.skyWizardConfig().freeDimension
            "restyle" -> {
                // The premium flag only picks which field of the restyle config is read. The
                // config itself is fetched the same way in both branches.
                val maxDim = if (PreferenceHelper.isPremium()) {
                    RemoteJsonConfig.getConfig(RestyleConfig::class.java, "RESTYLE_IMAGE_CONFIG")?.premiumDimension
                } else {
                    RemoteJsonConfig.getConfig(RestyleConfig::class.java, "RESTYLE_IMAGE_CONFIG")?.freeDimension
                }
                // A missing config, or a null field in it, falls back to the app-wide default
                // limit.
                maxDim ?: AppConfig.defaultMaxDimension()
            }

            "remove_background", "templates" -> if (PreferenceHelper.isPremium()) AppConfig.removeBackgroundConfig().premiumDimension else AppConfig.removeBackgroundConfig().freeDimension
            "enhance_image" -> {
                // The upload limit is the size a normal image is brought down to. It uses 1200
                // when the chosen config field is null.
                val uploadLimit = (if (PreferenceHelper.isPremium()) {
                    AppConfig.enhanceConfig().premiumUploadImageSize
                } else {
                    AppConfig.enhanceConfig().standardUploadImageSize
                } ?: 1200)
                // This is the hard ceiling for very large images, with 3000 when the field is
                // null.
                val maxSizeLimit = (if (PreferenceHelper.isPremium()) {
                    AppConfig.enhanceConfig().premiumMaxSupportedImageSize
                } else {
                    AppConfig.enhanceConfig().standardMaxSupportedImageSize
                } ?: 3000)
                // The result of this call, when not null, supplies two values (first, second).
                // Only their larger one is used below.
                val originalSize = com.bumptech.glide.e_2.I(AppContextHolder.appContext, originalUri)
                if (originalSize != null) {
                    val maxOrigDim = maxOf(originalSize.first, originalSize.second)
                    // With the fallback limits: a 4000×3000 result gives 4000 > 3000, so the limit
                    // is 3000. A 2500×2000 result gives min(2500, 1200) = 1200. A 1000×800 result
                    // gives min(1000, 1200) = 1000, so small images keep their size.
                    if (maxOrigDim > maxSizeLimit) {
                        maxSizeLimit
                    } else {
                        minOf(maxOrigDim, uploadLimit)
                    }
                } else {
                    // When nothing comes back, the ceiling is used.
                    maxSizeLimit
                }
            }

            "remove_text", "remove_wire" -> AppConfig.defaultMaxDimension()
            "passport_maker" -> 5500
            else -> Int.MAX_VALUE
        }
    }

}
