package app.editor2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.interceptors.AnalyticsTracker as BillingRepository
import app.editor.PremiumViewModel
import project.ExportUseCase
import app.remove.model.MediaType
import config.AppConfig as ConfigHolder
import data.LocalStore as ConfigRepository
import data.AppPreferences as PreferencesRepository
import data.NetworkClient as RemoteConfigRepository
import ui.PreferenceStore as UsageRepository
import app.task.PendingTask
import app.util.ImageSaver
import app.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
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

class EditorViewModel(
    private val savedStateHandle: SavedStateHandle,
    preferencesRepository: PreferencesRepository,
    remoteConfigRepository: RemoteConfigRepository,
    appContext: Context,
    billingRepository: BillingRepository,
    private val historyQueue: EditorHistory,
    private val templateRepository: ExportUseCase,
    private val networkProvider: ConfigRepository,
    private val settingsRepository: UsageRepository,
    private val resultLauncher: ImagePickerHandler,
) : PremiumViewModel(preferencesRepository, remoteConfigRepository, appContext, billingRepository), ImagePickerHandler {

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
    val editorState = MutableStateFlow(EditorUiState(getImageUri()))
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
    /** The backend calls of the remove-text scan. */
    val textRepository: ConfigRepository
        get() = networkProvider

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
        viewModelScope.launch {
            textDetectionState.value = TextDetector.detect(context, getFilteredUri())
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
    fun onUndo() {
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

    private suspend fun getFilteredUri(): Uri {
        val filterState = editorState.value.filterState
        val lut = filterState?.filterItem
        val adjustState = editorState.value.adjustState
        // With no LUT and no adjustment, the current image is used as is and no render happens.
        if (lut == null && adjustState == null) {
            return editorState.value.editingUri
        }
        // Rendering runs on IO, off the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            ImageFilterRenderer.render(context, editorState.value.editingUri, lut, adjustState, filterState)
        }
    }
}
