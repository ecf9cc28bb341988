package app.editor2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.interceptors.AuthApiService as BillingRepository
import app.editor.PremiumViewModel
import project.ExportUseCase
import app.remove.model.MediaType
import config.AppConfig as ConfigHolder
import data.LocalStore as ConfigRepository
import data.ImageHelper
import data.NetworkClient as RemoteConfigRepository
import ui.PreferenceStore as UsageRepository
import app.task.PendingTask
import app.util.ImageSaver
import app.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EditorSticker
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.network.model.LUTItemFactory
import ixvelio.app.remove.screen.editor.adjustment.AdjustState
import ixvelio.app.remove.screen.editor.customview.StickerState
import ixvelio.app.remove.screen.editor.stickers.EditorSection
import ixvelio.app.remove.screen.editor.stickers.pager.StickerItem
import ixvelio.app.remove.screen.picker.ImagePickerHandler
import pickup.PickupImageState
import logging.Logger
import tracking.ToolType
import ixvelio.app.remove.snapbg.data.template.Template
import app.remove.model.SnapService
import usage.RemainingUsage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import m5.m_2
import common.LimitStatus
import ixvelio.app.remove.screen.base.ErrorState

class EditorViewModel(
    private val savedStateHandle: SavedStateHandle,
    imageHelper: ImageHelper,
    remoteConfigRepository: RemoteConfigRepository,
    appContext: Context,
    billingRepository: BillingRepository,
    private val historyQueue: EditorHistory,
    private val templateRepository: ExportUseCase,
    private val networkProvider: ConfigRepository,
    private val settingsRepository: UsageRepository,
    private val resultLauncher: ImagePickerHandler,
) : PremiumViewModel(imageHelper, remoteConfigRepository, appContext, billingRepository), ImagePickerHandler {

    val tools = flow { emit(EditorToolProvider.getTools()) }
        .toStateIn(emptyList())
    val adjustItems = flow { emit(AdjustmentProvider.getItems()) }
        .toStateIn(emptyList())
    val gpuFilters: StateFlow<List<GPUImageFilter>> = flow { emit(AdjustmentProvider.getFilters()) }
        .toStateIn(emptyList())
    val stickers: StateFlow<List<EditorSection>> = flow { emit(loadStickers()) }
        .toStateIn(emptyList())
    val textDetectionState = MutableStateFlow<TextDetectionState>(TextDetectionIdle)
    /**
     * getImageUri throws if the "uri" argument is missing, so the ViewModel can't be built without
     * it.
     */
    @JvmField val editorState = MutableStateFlow(EditorUiState(getImageUri()))
    val toolbarState = MutableStateFlow(ToolbarState())
    val panelState = MutableStateFlow(PanelState())
    val toolState = MutableStateFlow(ToolState())
    val createdUri = MutableStateFlow<Uri?>(null)
    /**
     * With one extra slot and DROP_OLDEST, emitting never suspends. Only the latest undelivered
     * event is kept.
     */
    val navigationEvent = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Text detection runs only when remote config enables it. It reruns whenever the edited image
     * changes. distinctUntilChanged stops other editorState updates from triggering a new detection.
     */
    val textDetectionJob: Job? =
        if (ConfigHolder.get().textDetection?.enable == true) {
            viewModelScope.launch(Dispatchers.IO) {
                editorState.map { it.editingUri }.distinctUntilChanged().collect { detectText() }
            }
        } else {
            null
        }

    var loadJob: Job? = null
    var pendingTask: PendingTask? = null
    var resultHandled = false

    /** The remove-text scan's message, text and mask (see ScanTextCoroutine). */
    val scanTextState = MutableStateFlow(ScanTextState())
    /** What the last remove-text scan found; null before the first one finishes. */
    val scanResultState = MutableStateFlow<ScanResult?>(null)
    /** Loads the images that the editor works on, and holds the one the remove-text scan reads. */
    val imageProcessor = EditorImageProcessor(context)
    /** The backend call of the remove-text scan: the text found on the device, sent with the scanned image. */
    val textRepository = ScanTextRepository(networkProvider, imageProcessor)

    init {
        val photoServices = ConfigHolder.getServices().filter { it.mediaType == MediaType.PHOTO }
        val resultUri = savedStateHandle.get<Uri>("result_uri")
        val service = savedStateHandle.get<String>("service")
        val serviceItem = photoServices.firstOrNull { it.service == service }
        // A returned "result_uri" takes priority over the original "uri". initialService is
        // offered only when there is no result. reachLimit starts false until the repository
        // emits.
        editorState.update {
            it.copy(
                editingUri = resultUri ?: getImageUri(),
                initialService = if (serviceItem != null && resultUri == null) serviceItem else null,
                reachLimit = false,
            )
        }
        if (resultUri != null) {
            // Loading the result pushes it onto history, so undo leads back to the original image.
            loadImage(resultUri, service)
        }
        viewModelScope.launch {
            networkProvider.lutItems.collect { updateLutItems(it) }
        }
        viewModelScope.launch {
            settingsRepository.reachLimit.collect { limit ->
                editorState.update { it.copy(reachLimit = limit) }
            }
        }
    }

    override fun reset() {
        resultLauncher.reset()
    }

    override fun process(uri: Uri, service: String) {
        resultLauncher.process(uri, service)
    }

    override fun eventFlow(): StateFlow<PickupImageState> = resultLauncher.eventFlow()

    fun detectText() {
        // Skips while a detection is already reported as running.
        if (textDetectionState.value is TextDetectionRunning) return
        textDetectionState.value = TextDetectionRunning
        viewModelScope.launch {
            textDetectionState.value = TextDetector.detect(context, resolveLutUri() ?: editorState.value.editingUri)
        }
    }

    fun applyBitmap(bitmap: Bitmap?) {
        viewModelScope.launch {
            ImageSaver.save(context, bitmap)?.let { loadImage(it, editorState.value.selectedService) }
        }
    }

    fun applyFilter(item: LUTItem?, progress: Float) {
        val filterState = FilterState(item, progress, editorState.value.editingUri)
        // Reloads the same uri under "filters", so a filter change becomes its own undo step.
        loadImage(editorState.value.editingUri, "filters", filterState = filterState)
    }

    fun selectService(selectedService: String?) {
        editorState.update { state ->
            state.copy(selectedService = selectedService)
        }
        toolState.update { it.copy(service = selectedService) }
    }

    fun selectTemplate(template: Template?) {
        editorState.update {
            it.copy(selectedTemplate = template)
        }
    }

    fun loadImage(
        uri: Uri,
        service: String?,
        filterState: FilterState? = null,
        adjustState: AdjustState? = null,
        stickerState: StickerState? = null,
    ) {
        val history = historyQueue
        // Removing the background with a template selected turns that template into the applied
        // one and clears the selection.
        if (service == "remove_background" && editorState.value.selectedTemplate != null) {
            // The selected template becomes the applied one once the background is removed.
            editorState.update {
                it.copy(
                    editingUri = uri,
                    selectedService = service,
                    currentAppliedTemplate = editorState.value.selectedTemplate,
                    selectedTemplate = null,
                )
            }
            // The entry is built after the update, so it records the merged state, including the
            // applied template.
            history.undoStack.push(
                EditorHistoryItem(
                    uri,
                    service,
                    editorState.value.removedImageData,
                    editorState.value.currentAppliedTemplate,
                    editorState.value.filterState,
                    editorState.value.adjustState,
                    editorState.value.stickerState,
                )
            )
            // Any new edit invalidates the redo branch.
            history.redoStack.clear()
        } else {
            editorState.update { state ->
                state.copy(
                    editingUri = uri,
                    selectedService = service,
                    filterState = filterState ?: state.filterState,
                    adjustState = adjustState ?: state.adjustState,
                    stickerState = stickerState ?: state.stickerState,
                )
            }
            history.undoStack.push(
                EditorHistoryItem(
                    uri,
                    service ?: "",
                    editorState.value.removedImageData,
                    editorState.value.currentAppliedTemplate,
                    editorState.value.filterState,
                    editorState.value.adjustState,
                    editorState.value.stickerState,
                )
            )
            history.redoStack.clear()
        }
        // remove_text and remove_wire keep their tool state across loads. Every other service
        // resets it.
        if (service != "remove_text" && service != "remove_wire") {
            resetToolState()
        }
        updateHistoryState()
        if (service != null) {
            val limitUsageServices = ConfigHolder.getAppConfig().limitUsageServices
            // Only services listed in the config's limitUsageServices count toward usage.
            if (limitUsageServices?.contains(service) == true) {
                trackUsage("editor_preview")
            }
        }
    }

    fun isServiceLimited(service: String): Boolean {
        if (editorState.value.reachLimit) {
            val limitUsageServices = ConfigHolder.getAppConfig().limitUsageServices
            // Only remove_text and remove_wire can be limited. Both must be in the config list,
            // and only after reachLimit is set.
            if (limitUsageServices?.contains(service) == true && (service == "remove_text" || service == "remove_wire")) {
                return true
            }
        }
        return false
    }

    /**
     * Only meaningful when canUndo is true. The popped entry is the current state and moves to
     * redo.
     */
    fun undo() {
        val undoStack = historyQueue.undoStack
        val editorState = undoStack.pop()
        historyQueue.redoStack.push(editorState)
        // The last remaining entry is the state to restore. With none left, the original image
        // comes back and every edit field becomes null.
        val log = undoStack.lastOrNull()
        val uri = log?.uri ?: getImageUri()
        this.editorState.update { state ->
            state.copy(
                editingUri = uri,
                removedImageData = log?.removedImageData,
                currentAppliedTemplate = log?.template,
                filterState = log?.filterState,
                stickerState = log?.stickerState,
                adjustState = log?.adjustState,
            )
        }
        updateHistoryState()
        selectService(log?.service)
        resetToolState()
    }

    fun updateHistoryState() {
        toolbarState.update {
            it.copy(
                canUndo = historyQueue.undoStack.isNotEmpty(),
                canRedo = historyQueue.redoStack.isNotEmpty(),
            )
        }
    }

    fun resetToolState() {
        toolState.update { ToolState() }
    }

    /**
     * Reports a failed backend call of [toolType] with the error state of its [code], as
     * emitErrorResult does for the other screens.
     */
    fun handleError(code: Int, toolType: ToolType) {
        Logger.tree.tag("LogService")
        Logger.tree.debug("${toolType.name} failed with code $code")
        viewModelScope.launch { emitErrorResult(CustomResult.Error(code)) }
    }

    fun getImageUri(): Uri {
        // requireNotNull throws IllegalArgumentException when "uri" is absent.
        return requireNotNull(savedStateHandle.get<Uri>("uri"))
    }

    private suspend fun loadStickers(): List<EditorSection> {
        // Stickers come from the network first. A parse failure of the bundled fallback yields
        // null, which gives an empty list.
        val editorSticker = com.facebook.appevents.n_2.w { networkProvider.getEditorSticker() }
        val reason: EditorSticker? = when (editorSticker) {
            is CustomResult.Success -> editorSticker.data
            is CustomResult.Error -> {
                // Fall back to the stickers bundled with the app.
                val json = ResourceUtils.readRawText(context.resources, R.raw.editor_stickers)
                try {
                    Gson().fromJson<EditorSticker>(json, object : TypeToken<EditorSticker>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
        }
        return reason?.stickerTab?.map { tab ->
            EditorSection(tab.iconUrl, tab.stickers.map { StickerItem(it) })
        } ?: emptyList()
    }

    /**
     * Groups items by category in order of first appearance, with a divider after each group.
     * Example: A1, B1, A2 becomes A1, A2, div(A), B1, div(B), and the last divider is then
     * dropped.
     */
    private fun updateLutItems(lut: List<LUTItem>) {
        val lutItems = ArrayList<LUTItem>()
        lut.map { it.category }.distinct().forEach { category ->
            lutItems.addAll(lut.filter { it.category == category })
            lutItems.add(LUTItemFactory.createDividerItem(category))
        }
        // No divider after the last category.
        lutItems.removeLastOrNull()
        editorState.update { state ->
            state.copy(filterTabs = lutItems)
        }
    }

    suspend fun resolveLutUri(): Uri? {
        val filterState = editorState.value.filterState
        val lut = filterState?.filterItem
        val adjustState = editorState.value.adjustState
        // With no LUT and no adjustment, the current image is used as is and no render happens.
        if (lut == null && adjustState == null) {
            return editorState.value.editingUri
        }
        // Rendering runs on IO, off the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            ExportFilteredImageCoroutine(this@EditorViewModel, lut, adjustState, filterState ?: FilterState(null, 100f, null))()
                ?: exportOnCpu(lut, adjustState, filterState)
        }
    }

    /** The undo and redo stacks, under the name the screen's actions read them by. */
    @JvmField val navigationHistory: EditorHistory = historyQueue

    /** The tool opened from the editor whose image is still awaited; null when none is. */
    @JvmField val pendingResult = MutableStateFlow<SelectionState?>(null)

    /** The load of the image of a tool opened from the editor (see OpenImageCoroutine). */
    @JvmField var job: Job? = null

    /** What InitSnapshotCoroutine builds when the editor starts. */
    @JvmField var pendingRequest: m_2? = null

    /** Whether the LUT categories have come from the backend. */
    var isInitialized = false

    /** The LUT categories kept on the device (local) and offered by the backend (remote). */
    val usageRepository = LutCategoryRepository(settingsRepository, networkProvider)

    /** Loads the edited image for a save and saves it as a picture of the device. */
    val imageRepository = EditorImageRepository(context)

    /** Whether a saved image gets the watermark (PremiumViewModel.watermarkEnabled). */
    val saveFlag: StateFlow<Boolean>
        get() = watermarkEnabled

    /** The last finished save, for the saved-image dialog; null until one finishes. */
    val overlayState = MutableStateFlow<SaveResultState?>(null)

    /** The portrait photo services of the menu's portrait tab. */
    val portraitTools: StateFlow<List<SnapService>> = flow { collectPhotoItems() }.toStateIn(emptyList())

    /** The template menu: loading, failed, or its categories. */
    val bottomSheetState = MutableStateFlow(TemplateMenuState())

    /** The free uses left today; their editor-preview count decides reachLimit (ObserveStateCoroutine). */
    val sourceState: StateFlow<RemainingUsage>
        get() = purchaseState

    init {
        viewModelScope.launch(block = InitSnapshotCoroutine(this, null).asScopeBlock())
        viewModelScope.launch { ObserveStateCoroutine(this@EditorViewModel)() }
        // The tools' limit badge and the save's limit follow reachLimit.
        viewModelScope.launch {
            editorState.map { it.reachLimit }.distinctUntilChanged().collect { limit ->
                toolbarState.update { it.copy(limitStatus = if (limit) LimitStatus.LIMIT else LimitStatus.AVAILABLE) }
            }
        }
        // The LUT categories kept on the device come first, then the backend's replace them.
        viewModelScope.launch {
            loadListIntoViewModel()
            handleEditorResult()
        }
        loadTemplates()
        // The remove-text scan's mask belongs to the picture it was found on.
        viewModelScope.launch {
            editorState.map { it.editingUri }.distinctUntilChanged().drop(1).collect {
                scanTextState.update { it.copy(maskState = null, message = null) }
            }
        }
    }

    /**
     * The export of ExportFilteredImageCoroutine drawn on the CPU (FilterPixels), for when GPUImage
     * can't draw it (no OpenGL ES 2.0, as on a JVM host); null when the image or its LUT can't be read.
     */
    private suspend fun exportOnCpu(lut: LUTItem?, adjustState: AdjustState?, filterState: FilterState?): Uri? =
        try {
            val bitmap = imageProcessor.loadBitmap(editorState.value.editingUri, editorMaxDimension())
            val filters = mutableListOf<GPUImageFilter>()
            lut?.lutUrl?.let { url ->
                filters.add(GPUImageLookupFilter((filterState?.filterValue ?: 100f) / 100f).apply {
                    setBitmap(common.fetchBitmap(context, Uri.parse(url)))
                })
            }
            if (adjustState != null) {
                filters.add(com.bumptech.glide.e_2.e0(adjustItems.value.ifEmpty { AdjustmentProvider.getItems() }, adjustState))
            }
            imageProcessor.saveBitmap(FilterPixels.apply(bitmap, GPUImageFilterGroup(filters)))?.let { Uri.fromFile(java.io.File(it)) }
        } catch (e: java.io.IOException) {
            Logger.tree.error(e)
            null
        }

    /** Marks [service] as the tool in use; null closes the tool and forgets a pending one. */
    fun setActiveTool(service: String?) {
        selectService(service)
        if (service == null) {
            pendingResult.value = null
        }
    }

    /** Saves the edited image, with [bitmap] (the stickers and texts) drawn over it, to the gallery. */
    fun save(bitmap: Bitmap?) {
        viewModelScope.launch { saveImage(bitmap) }
    }

    /** Shows the LUT filters of [categories] in the filter menu, in category order. */
    fun applyLutCategories(categories: List<EditorLibCategory>) {
        networkProvider.lutItems.value = categories.flatMap { it.lutItems() }
    }

    /** Shows the error dialog of a failed backend call. */
    fun showError(error: CustomResult.Error) {
        viewModelScope.launch { emitErrorResult(error) }
    }

    /** Shows the error dialog of [error]. */
    fun showError(error: ErrorState) {
        sendError(error)
    }

    /** Loads the template categories of the template menu from the backend. */
    fun loadTemplates() {
        bottomSheetState.value = TemplateMenuState(isLoading = true)
        viewModelScope.launch {
            bottomSheetState.value = when (val result = networkProvider.getTemplateCategories()) {
                is CustomResult.Success -> TemplateMenuState(categories = result.data)
                is CustomResult.Error -> TemplateMenuState(isError = true)
            }
        }
    }

    companion object {
        /** loadStickers for the Java state machine (LoadStickersContinuation) that resumes it. */
        @JvmStatic
        fun loadStickers(viewModel: EditorViewModel, continuation: Continuation<List<EditorSection>>): Any? =
            suspend { viewModel.loadStickers() }.startCoroutineUninterceptedOrReturn(continuation)

        /** resolveLutUri for the Java state machine (ResolveLutUriContinuation) that resumes it. */
        @JvmStatic
        fun resolveLutUri(viewModel: EditorViewModel, continuation: Continuation<Uri?>): Any? =
            suspend { viewModel.resolveLutUri() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
