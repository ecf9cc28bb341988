package app.enhance.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import app.network.interceptors.RequestStage
import data.ImageHelper
import data.ImageStore
import data.NetworkClient
import ixvelio.app.remove.network.model.AdditionFaceResponse
import ixvelio.app.remove.network.model.CustomResult
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The image-enhance screen's view model: it has the image enhanced by each model at the chosen zoom
 * factor through the backend, lists the faces the backend finds on the results, and tells the screen
 * how far a request is (the request's EnhanceProgressListener).
 */
class EnhanceViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    private val api: AuthApiService,
    private val imageStore: ImageStore,
) : PremiumViewModel(appPreferences, networkClient, context, api) {

    private val appContext = context.applicationContext
    private val repository = EnhanceRepository(api)
    private var enhanceJob: Job? = null

    /** The image to enhance (the picker's "uri" extra). */
    var sourceUri: Uri? = null
        private set

    private val sourceBitmap = MutableStateFlow<Bitmap?>(null)

    /** The image before enhancing. */
    val source: StateFlow<Bitmap?> = sourceBitmap.asStateFlow()

    private val zoom = MutableStateFlow(DEFAULT_FACTOR)

    /** How many times larger the enhanced image is (2, or 4 for premium users). */
    val zoomFactor: StateFlow<Int> = zoom.asStateFlow()

    private val model = MutableStateFlow(0)

    /** The model whose result is shown (0 the first, 1 the second). */
    val selectedModel: StateFlow<Int> = model.asStateFlow()

    private val enhanced = MutableStateFlow<List<Bitmap>>(emptyList())

    /** The image enhanced by each model, in the order of [EnhanceRepository.MODELS]; empty until done. */
    val results: StateFlow<List<Bitmap>> = enhanced.asStateFlow()

    private val loadingState = MutableStateFlow<EnhanceImage?>(null)

    /** EnhanceImage(factor) while the image is being enhanced, null otherwise. */
    val loading: StateFlow<EnhanceImage?> = loadingState.asStateFlow()

    private val stage = MutableStateFlow<RequestStage?>(null)

    /** How far the running enhance request is: PRIMARY once sent, SECONDARY once its answer arrives. */
    val requestStage: StateFlow<RequestStage?> = stage.asStateFlow()

    /** The backend's faces of each model's result, in the order of the models. */
    @JvmField
    val additionResponses = ArrayList<AdditionFaceResponse>()

    private val faceState = MutableStateFlow(AdditionalFaceState(0, emptyList<Bitmap>()))

    /** The faces found (their images) and the number of models they come from. */
    val faces: StateFlow<AdditionalFaceState> = faceState.asStateFlow()

    private val chosenFace = MutableStateFlow<Face?>(null)

    /** The face the user picked in the faces list. */
    val selectedFace: StateFlow<Face?> = chosenFace.asStateFlow()

    private val failures = Channel<CustomResult.Error>(Channel.CONFLATED)

    /** Failed backend calls, for the screen to show. */
    val apiErrors: Flow<CustomResult.Error> = failures.receiveAsFlow()

    /** Loads [uri] and enhances it at the current zoom factor; nothing happens when it is already loaded. */
    fun start(uri: Uri) {
        if (sourceUri != null) return
        sourceUri = uri
        enhance()
    }

    /** (Re)runs enhancing at the current zoom factor. */
    fun enhance() {
        val previous = enhanceJob
        enhanceJob = viewModelScope.launch {
            previous?.cancelAndJoin()
            loadModels(zoom.value)
        }
    }

    fun selectModel(index: Int) {
        model.value = index
    }

    fun selectFace(face: Face) {
        chosenFace.value = face
    }

    /**
     * Enhances the source image with each model, [factor] times larger (the current zoom factor when
     * null), then asks for the faces on each result and loads them (FaceListLambda).
     */
    suspend fun loadModels(factor: Int?) {
        val uri = sourceUri ?: return
        val scale = factor ?: zoom.value
        loadingState.value = EnhanceImage(scale)
        try {
            val image = withContext(Dispatchers.IO) { readImage(uri) }
            if (image == null) {
                failures.send(CustomResult.Error(1400))
                return
            }
            sourceBitmap.value = image.second
            val listener = EnhanceProgressListener(this)
            val outputs = ArrayList<ByteArray>()
            for (modelName in EnhanceRepository.MODELS) {
                val request = EnhanceRequest(modelName, image.first, "image/jpeg", scale, listener)
                when (val result = repository.fetchData(request)) {
                    is CustomResult.Success -> outputs += result.data
                    is CustomResult.Error -> {
                        failures.send(result)
                        return
                    }
                }
            }
            enhanced.value = withContext(Dispatchers.Default) {
                outputs.map { BitmapFactory.decodeByteArray(it, 0, it.size) }
            }
            additionResponses.clear()
            for (output in outputs) {
                when (val result = repository.fetchFaces(output, "image/png")) {
                    is CustomResult.Success -> additionResponses += result.data
                    is CustomResult.Error -> {
                        failures.send(result)
                        return
                    }
                }
            }
            faceState.value = AdditionalFaceState(additionResponses.size, emptyList<Bitmap>())
            chosenFace.value = null
            // Each face is loaded in a coroutine of its own; the launch returns once all are in.
            viewModelScope.launch(block = asBlock(FaceListLambda(this, null))).join()
        } finally {
            loadingState.value = null
            stage.value = null
        }
    }

    /** Adds one loaded face to [faces]. */
    fun addFace(face: Bitmap) {
        faceState.update { state ->
            @Suppress("UNCHECKED_CAST")
            AdditionalFaceState(state.modelCount, state.faces as List<Bitmap> + face)
        }
    }

    /** The point a tagged enhance request has reached. */
    fun onRequestStage(action: RequestStage) {
        stage.value = action
    }

    /** The source as JPEG bytes (as the backend takes it) and as a bitmap; null when unreadable. */
    private fun readImage(uri: Uri): Pair<ByteArray, Bitmap>? {
        val bitmap = appContext.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
        return bytes to bitmap
    }

    companion object {
        const val DEFAULT_FACTOR = 2

        /** Sets the zoom factor of [viewModel]; a new factor enhances the image again. */
        @JvmStatic
        fun setZoomFactor(viewModel: EnhanceViewModel, factor: Int) {
            if (viewModel.zoom.value == factor && viewModel.enhanced.value.isNotEmpty()) return
            viewModel.zoom.value = factor
            viewModel.enhance()
        }

        @JvmStatic
        fun handleRequestStage(viewModel: EnhanceViewModel, action: RequestStage) = viewModel.onRequestStage(action)

        @JvmStatic
        suspend fun loadModels(viewModel: EnhanceViewModel, factor: Int?) = viewModel.loadModels(factor)

        @Suppress("UNCHECKED_CAST")
        private fun asBlock(lambda: Any): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
            lambda as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    }
}
