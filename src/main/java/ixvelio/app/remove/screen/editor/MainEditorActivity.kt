package ixvelio.app.remove.screen.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import ads.AdSession
import app.editor.BaseActivity
import app.editor2.ActivityResultHandler
import app.editor2.AdjustmentProvider
import app.editor2.EditorActionsLambda
import app.editor2.EditorAdjustListener
import app.editor2.EditorClickListener
import app.editor2.EditorUiState
import app.editor2.EditorViewModel
import app.editor2.OpenImageCoroutine
import app.editor2.PreviewClickHandler
import app.editor2.SelectionState
import app.editor2.ShowStringMessageCoroutine
import app.editor2.TemplateMenuState
import app.editor2.addText
import app.editor2.applyLutFilter
import app.editor2.asScopeBlock
import app.editor2.collectAdjustMenu
import app.editor2.collectEditorMenu
import app.editor2.collectSecondMenu
import app.editor2.collectStickerMenu
import app.editor2.collectTemplateList
import app.editor2.collectUiState
import app.editor2.launchRemoveBackground
import app.editor2.showOriginalImage
import app.remove.model.SnapService
import app.toast.ToastConfig
import app.widget.AppToast
import editor.EditorTab
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.ActivityMainEditorBinding
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle
import ixvelio.app.remove.screen.editor.addtext.input.TextInputActivity
import ixvelio.app.remove.screen.editor.customview.EditorGraphicView
import ixvelio.app.remove.screen.editor.customview.EditorMenuCallbacks
import ixvelio.app.remove.screen.editor.customview.StickerState
import ixvelio.app.remove.screen.editor.stickers.EditorSection
import ixvelio.app.remove.screen.picker.ImagePickerViewModel
import ixvelio.app.remove.screen.picker.PickerNavigator
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.home.list.TemplateItem
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import lambdas.SwitchLambda
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pickup.PickupImageState
import sticker.TextStickerView

/**
 * The photo editor. The picker opens it through [start] with the image ("uri"), the service it
 * came from ("service") and whether the image is a sample; a tool's result comes as "result_uri".
 * It shows the image with its filter, adjustments, stickers and texts, keeps every edit in the view
 * model's history, and saves the result to the gallery.
 */
class MainEditorActivity : BaseActivity(), EditorMenuCallbacks {

    /** The picker's image handling, which takes the image of a tool opened from the editor. */
    private val imagePickerHandler: ImagePickerViewModel by inject()

    override val viewModel: EditorViewModel by viewModel { parametersOf(imagePickerHandler) }

    /** The editor's view model, under the name the Java helpers read it by. */
    val editorViewModel: EditorViewModel
        get() = viewModel

    lateinit var binding: ActivityMainEditorBinding
        private set

    /** The LUT filter of the preview (see applyLutFilter). */
    val lookupFilter = GPUImageLookupFilter()

    /** A tool opened from the editor: its image replaces the edited one. */
    @JvmField
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ActivityResultHandler(this, 0).onActivityResult(result)
            // The tool answered, so it is no longer awaited.
            EditorActionsLambda(this, 0).invoke()
        }

    /** A tool that edits the shown image in place. */
    val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))

    /** The template list: its chosen template is applied. */
    val templateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2))

    /** The text input: its text is placed on the image, or updates the text it edited. */
    val textLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 3))

    /** The background removal of a template. */
    val removeBackgroundLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 4))

    private val previewClickHandler by lazy { PreviewClickHandler(this) }
    private val adjustListener by lazy { EditorAdjustListener(this) }
    private val pickerNavigator by lazy { EditorActionsLambda(this, 1).invoke() as PickerNavigator }
    private var initialServiceOpened = false

    override fun onPrepareViews() {
        binding = ActivityMainEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { previewClickHandler.onBack() }
        binding.undoButton.setOnClickListener { previewClickHandler.onUndo() }
        // A long press on undo offers to revert every edit.
        binding.undoButton.setOnLongClickListener { previewClickHandler.onRevert() }
        binding.redoButton.setOnClickListener { previewClickHandler.onRedo() }
        binding.saveButton.setOnClickListener { previewClickHandler.onSave() }
        binding.compareButton.setOnClickListener { lifecycleScope.launch { showOriginalImage() } }
        binding.scanButton.setOnClickListener(EditorClickListener(this, 0))
        binding.removeTextButton.setOnClickListener { removeText() }
        binding.proButton.setOnClickListener(EditorClickListener(this, 1))
        binding.filterAdjustView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val filter = viewModel.editorState.value.filterState?.filterItem ?: return
                viewModel.applyFilter(filter, seekBar.progress.toFloat())
            }
        })
        val menu = binding.editorMenuView
        menu.setCallbacks(this)
        menu.setTextMenuCallbacks { lifecycleScope.launch { addText() } }
        menu.menuAdjust.setAdjustListener(adjustListener)
        listOf(
            binding.tabTools to EditorTab.TOOLS,
            binding.tabFilters to EditorTab.FILTERS,
            binding.tabAdjust to EditorTab.ADJUST,
            binding.tabStickers to EditorTab.STICKERS,
            binding.tabText to EditorTab.TEXT,
            binding.tabTemplates to EditorTab.TEMPLATES,
            binding.tabPortrait to EditorTab.PORTRAIT,
        ).forEach { (view, tab) -> view.setOnClickListener { selectTab(tab) } }
        selectTab(EditorTab.TOOLS)
        graphicView().onStickerClick = { sticker ->
            if (sticker is TextStickerView) {
                showTextEditor(sticker.text.toString(), sticker.editorTextStyle ?: EditorTextStyle())
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectUiState() }
                launch { collectEditorMenu() }
                launch { collectSecondMenu() }
                launch { collectAdjustMenu() }
                launch { collectStickerMenu() }
                launch { collectTemplateList() }
                launch { viewModel.gpuFilters.collect { refreshPreviewFilter() } }
                launch {
                    viewModel.toolbarState.collect {
                        binding.undoButton.isEnabled = it.canUndo
                        binding.redoButton.isEnabled = it.canRedo
                    }
                }
                launch {
                    viewModel.overlayState.filterNotNull().collect { saved ->
                        viewModel.overlayState.value = null
                        if (saved.showDialog) {
                            showSavedImageDialog(saved.result, { _, result -> share(result?.savedUri) })
                        }
                    }
                }
                launch {
                    viewModel.scanTextState.collect { state ->
                        val mask = (state.maskState as? app.editor2.ScannedMask)?.maskBitmap
                        binding.imageView.showMask(viewModel.imageProcessor.getScanBitmap(), mask)
                        binding.removeTextButton.isVisible = mask != null
                        if (state.message != null) ShowStringMessageCoroutine(this@MainEditorActivity, state)()
                    }
                }
                launch {
                    viewModel.eventFlow().collect { state ->
                        pickerNavigator.handleState(state)
                        // A tool whose image could not be prepared is no longer awaited.
                        if (state == PickupImageState.Error) EditorActionsLambda(this@MainEditorActivity, 0).invoke()
                    }
                }
            }
        }
    }

    /** Shows [state]: the image and its filter, the menus' selections, the stickers. */
    suspend fun updateUi(state: EditorUiState) {
        binding.gpuImageView.setImage(state.editingUri)
        val menu = binding.editorMenuView
        menu.setReachLimit(state.reachLimit)
        menu.setSelectedService(state.selectedService)
        menu.menuFilter.setItems(state.filterTabs)
        menu.menuFilter.setSelectedItem(state.filterState?.filterItem)
        binding.filterAdjustView.progress = (state.filterState?.filterValue ?: 100f).roundToInt()
        menu.menuAdjust.setAdjustState(state.adjustState)
        menu.menuTemplate.setSelectedTemplate(state.selectedTemplate ?: state.currentAppliedTemplate)
        menu.menuTemplate.setRevertButtonEnabled(state.currentAppliedTemplate != null)
        graphicView().setImageStickers(state.stickerState)
        binding.scanPanel.isVisible = state.selectedService == "remove_text" || state.selectedService == "remove_wire"
        val initialService = state.initialService
        if (initialService != null && !initialServiceOpened) {
            initialServiceOpened = true
            if (initialService.service in EDITOR_SERVICES) openTool(initialService.service)
        }
        refreshPreviewFilter()
    }

    /** Sets the adjust filters to the editor state's adjustments and draws the preview with them. */
    private suspend fun refreshPreviewFilter() {
        AdjustmentProvider.applyState(viewModel.gpuFilters.value, viewModel.editorState.value.adjustState)
        applyLutFilter()
    }

    /** The tools' sticker menu shows [sections]. */
    fun updateStickerMenuUi(sections: List<EditorSection>) {
        binding.editorMenuView.menuSticker.setSections(sections)
    }

    /** The template menu shows [state]: loading, failed, or its categories. */
    fun updateMenuTemplateListUi(state: TemplateMenuState) {
        val templates = binding.editorMenuView.menuTemplate
        templates.isLoading = state.isLoading
        (templates.binding.loading as ixvelio.app.remove.screen.editor.customview.TemplateMenuLoadingView)
            .updateLoadingState(state.isLoading, state.isError)
        templates.setTemplateCategories(state.categories)
    }

    /** Opens the tool [service]: the editor's own tools open their panel, the others their screen. */
    fun openTool(service: String) {
        when (service) {
            "filters" -> selectTab(EditorTab.FILTERS)
            "adjust" -> selectTab(EditorTab.ADJUST)
            "stickers" -> selectTab(EditorTab.STICKERS)
            "add_text" -> selectTab(EditorTab.TEXT)
            "remove_text", "remove_wire" -> viewModel.selectService(service)
            else -> {
                viewModel.setActiveTool(service)
                viewModel.pendingResult.value = SelectionState(service)
                viewModel.viewModelScope.launch(block = OpenImageCoroutine(viewModel, service, null).asScopeBlock())
            }
        }
    }

    fun selectTab(tab: EditorTab) {
        binding.editorMenuView.setSelectedTab(tab)
        if (tab != EditorTab.FILTERS) showFilterAdjust(false)
        val tabs = mapOf(
            EditorTab.TOOLS to binding.tabTools,
            EditorTab.FILTERS to binding.tabFilters,
            EditorTab.ADJUST to binding.tabAdjust,
            EditorTab.STICKERS to binding.tabStickers,
            EditorTab.TEXT to binding.tabText,
            EditorTab.TEMPLATES to binding.tabTemplates,
            EditorTab.PORTRAIT to binding.tabPortrait,
        )
        tabs.forEach { (key, view) -> view.setTextColor(if (key == tab) SELECTED_COLOR else TEXT_COLOR) }
    }

    /** Shows or hides the filter's intensity slider. */
    fun showFilterAdjust(show: Boolean) {
        binding.filterAdjustView.isVisible = show
    }

    /** Opens the text input on [text] in [style]; its result places or updates the text. */
    fun showTextEditor(text: String, style: EditorTextStyle) {
        textLauncher.launch(
            Intent(this, TextInputActivity::class.java).putExtra("text_value", text).putExtra("text_style", style)
        )
    }

    /** Tells a free user that the chosen filter is premium; the positive button opens the paywall. */
    fun showPremiumDialog() {
        showConfirm(
            title = getString(R.string.editor_premium_filter_title),
            message = getString(R.string.editor_premium_filter_body),
            positive = getString(R.string.editor_usage_limit_go_premium),
            positiveAction = { EditorActionsLambda(this, 2).invoke() },
        )
    }

    /** Shows [message] over the top of the screen for a while. */
    fun showMessage(message: String) {
        AppToast.show(AppToast(ToastConfig().apply { text = message }), this)
    }

    /**
     * Removes the text that the scan marked. It is a premium step: a free user unlocks it by watching
     * a rewarded ad to its end (SwitchLambda case 20: watched, the picture without the text is
     * applied; closed early, a warning shows); a premium user gets it at once.
     */
    private fun removeText() {
        val onResult = SwitchLambda(20, EditorActionsLambda(this, 6), this)
        get<AdSession>().showRewarded(this) { watched -> onResult(watched) }
    }

    fun hideLoading() {
        dismissLoadingDialog()
    }

    /** Selects [template] and removes the background of the image for it. */
    fun applyTemplate(template: Template) {
        viewModel.selectTemplate(template)
        lifecycleScope.launch { launchRemoveBackground() }
    }

    /** The background removal gave its cut-out (removedImageData): it becomes the edited image. */
    fun onBackgroundRemoved() {
        val removed = viewModel.editorState.value.removedImageData ?: return
        viewModel.loadImage(removed.originUri, "remove_background")
    }

    override fun onServiceSelected(service: SnapService) {
        adjustListener.onToolSelected(service)
    }

    override fun onFilterSelected(item: LUTItem?) {
        adjustListener.onLutSelected(item)
    }

    override fun selectSticker(sticker: StickerState) {
        // The chosen sticker is added to those already on the image.
        previewClickHandler.selectSticker((viewModel.editorState.value.stickerState ?: StickerState()) + sticker)
    }

    /** The template menu's revert: the image goes back to the newest step without a template. */
    override fun revert() {
        EditorActionsLambda(this, 4).invoke()
    }

    override fun selectMore() {
        selectTab(EditorTab.TEMPLATES)
    }

    override fun retryLoadingTemplates() {
        viewModel.loadTemplates()
    }

    override fun selectTemplate(item: TemplateItem, index: Int) {
        applyTemplate(item.template)
    }

    override fun selectTab(id: String?) {
        val index = viewModel.bottomSheetState.value.categories.indexOfFirst { it.id == id }
        val templates = binding.editorMenuView.menuTemplate
        val start = templates.tabIndexMap[index] ?: return
        templates.layoutManager.scrollToPositionWithOffset(start, 0)
    }

    private fun graphicView(): EditorGraphicView =
        binding.editorLayout.canvasLayout.graphicView as EditorGraphicView

    private fun share(uri: Uri?) {
        if (uri == null) return
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, null))
    }

    companion object {
        /** The services whose tools are the editor's own panels. */
        private val EDITOR_SERVICES = setOf("filters", "adjust", "stickers", "add_text", "remove_text", "remove_wire")
        private val SELECTED_COLOR = Color.parseColor("#FF3D6DF2")
        private val TEXT_COLOR = Color.parseColor("#FF1E2A4A")

        /** Opens the editor from [activity] on the image at [resultUri] for the service [flowingFrom]. */
        fun start(activity: Activity, resultUri: Uri?, flowingFrom: String, isSampleImage: Boolean) {
            activity.startActivity(
                Intent(activity, MainEditorActivity::class.java)
                    .putExtra("uri", resultUri)
                    .putExtra("service", flowingFrom)
                    .putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
            )
        }
    }
}
