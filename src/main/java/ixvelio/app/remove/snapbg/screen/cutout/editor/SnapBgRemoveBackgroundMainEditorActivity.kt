/*
 * Runs the erase/restore editor for an image whose background has already been removed. onCreate
 * reads the origin and mask file paths from the "data" extra, decodes both, and writes them into
 * the view model state in a compare-and-set loop. It then wires the tabs, slider, buttons and
 * editor view, and starts collectors for UI state and effects. Edit results go to the view model
 * through a coroutine, while undo/redo stacks are held by both the editor view and the view model
 * history. Button enablement and the back-press decision check both of them.
 */
package ixvelio.app.remove.snapbg.screen.cutout.editor

import tabs.TabSelectListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.auth.ActivityAction
import app.auth.IndexedAction
import aw.SliderCallback
import com.google.android.material.textfield.g_2
import cu.ActivityInitializer
import cx.BrushChangeListener
import app.editor.SnapBgBaseActivity
import gq.CoroutineLauncher
import gt.SliderListener
import hx.PreferenceHelper
import ku.BitmapLoader
import app.ui.bindings.CustomTabBinding
import app.ui.bindings.SnapbgScreenRemoveBgEditorMainBinding
import ov.EditResult
import garrinia.ApplyEditTask
import garrinia.EditorClickListener
import garrinia.EffectCollector
import snapbg.SnapBgRemoveBackgroundViewModel
import garrinia.UiStateCollector
import garrinia.ViewModelInitializer
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.removebg.customview.BrushImageView
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData
import app.tracking.AnalyticsProvider
import java.util.Stack
import snapbg.CutoutEditorState

/**
 * Main editor Activity (Erase / Restore) cho ảnh đã xoá nền.
 */
class SnapBgRemoveBackgroundMainEditorActivity : SnapBgBaseActivity() {

    /**
     * Built on first access without synchronization, so it must only be read from the main thread.
     * The binding getter casts its value, so the initializer must produce that binding type.
     */
    @JvmField
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE, ActivityInitializer(this, 8))

    /**
     * Also created on first access without locking; the viewModel getter casts it to the editor
     * view model.
     */
    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 0))

    val binding: SnapbgScreenRemoveBgEditorMainBinding
        get() = bindingLazy.value as SnapbgScreenRemoveBgEditorMainBinding

    override val viewModel: SnapBgRemoveBackgroundViewModel
        get() = viewModelLazy.value as SnapBgRemoveBackgroundViewModel

    /**
     * Sends the new origin and mask paths to the view model on viewModelScope, so the task is tied
     * to the view model's lifetime rather than the Activity's. It then hands the result's stacks
     * to the editor view.
     */
    fun applyEditResult(result: EditResult) {
        // Cập nhật view model và stack undo/redo của editor
        val editorViewModel = viewModel
        val originPath = result.originPath
        val maskPath = result.maskPath
        CoroutineLauncher.launch(
            editorViewModel.viewModelScope,
            null,
            null,
            ApplyEditTask(editorViewModel, originPath, maskPath, result.kind, null),
            3
        )

        // This runs as soon as launch returns, not after ApplyEditTask finishes. The editor view
        // can therefore hold the new stacks before the view model state has the new paths.
        binding.editorView.setStacks(result.undoStack, result.redoStack)
    }

    /**
     * Makes the progress overlay a square of the given side and sets the editor canvas to the same
     * size; for example, 800 gives an 800 by 800 overlay.
     */
    fun setCanvasSize(size: Int) {
        val view = binding.progressView
        // The cast requires progressView to sit inside a ConstraintLayout. Assigning layoutParams
        // back is what makes the new width and height take effect.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.width = size
        params.height = size
        view.layoutParams = params
        binding.editorView.setCanvasSize(size)
    }

    /**
     * Undo is enabled when either the editor view or the view model history has changes. Redo is
     * enabled when the brush view still has redo paths or the history can redo, so either source
     * alone is enough.
     */
    fun updateButtonStates() {
        binding.undoButton.isEnabled =
            binding.editorView.hasChanges() || viewModel.history.hasChanges()
        binding.redoButton.isEnabled =
            !(binding.editorView.binding.brushImageView as BrushImageView).redoPaths.isEmpty() ||
                viewModel.history.canRedo()
    }

    /** Shows the state's image and mask with its brush mode. */
    fun updateUi(state: CutoutEditorState) {
        binding.editorView.setImages(state.originBitmap, state.maskBitmap)
        binding.editorView.setBrushMode(state.editMode)
        updateButtonStates()
    }

    /**
     * Closes at once only when neither the editor view nor the history has changes; otherwise it
     * asks for confirmation before leaving.
     */
    override fun onBackPressed() {
        // Nếu chưa có bất kì action edit cũng như ko undo redo stack -> back to the earlier screen
        if (!binding.editorView.hasChanges() && !viewModel.history.hasChanges()) {
            finish()
        } else { // Hiện dialog confirm huỷ bỏ việc edit
            val message = getString(R.string.popup_back_body)
            SnapBgBaseActivity.showConfirmDialog(
                this,
                null,
                message,
                null,
                ActivityAction(this, 16),
                IndexedAction(17),
                13
            )
        }
        // Logged after both branches, so the back event is recorded even when the screen closes
        // immediately.
        val bundle = Bundle()
        AnalyticsProvider.getAnalytics().a.zzy("REMOVEBG_RESULT_CLICK_BACK", bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here creates it, so the lazy initializer must already be usable at this
        // point.
        setContentView(binding.root)

        // Set trạng thái ban đầu cho viewmodel
        val imageData = intent.getParcelableExtra<RemovedImageData>("data")
        // Without a "data" extra, the view model state is left as it was.
        if (imageData != null) {
            val editorViewModel = viewModel
            // A null path falls back to an empty string, which is still passed to decodeFile and
            // stored in the state; the mask path is treated the same way.
            val originPath = imageData.originUri.path ?: ""
            val originBitmap = BitmapLoader.decodeFile(originPath)
            val maskPath = imageData.maskUri.path ?: ""
            val maskBitmap = BitmapLoader.decodeFile(maskPath)
            val stateFlow = editorViewModel.state
            // Reads the state, copies it with the decoded bitmaps and paths, and retries if
            // another writer changed it in between, so a concurrent update is not overwritten.
            do {
                val current = stateFlow.value
                val updated = current.copy(
                    originBitmap = originBitmap,
                    maskBitmap = maskBitmap,
                    originPath = originPath,
                    maskPath = maskPath
                )
            } while (!stateFlow.compareAndSet(current, updated))
        }

        binding.backButton.setOnClickListener(EditorClickListener(this, 1))

        binding.touchArea.setOnTouchListener(g_2(this, 6))

        binding.undoButton.setOnClickListener(EditorClickListener(this, 2))
        binding.redoButton.setOnClickListener(EditorClickListener(this, 3))

        // Khởi tạo trạng thái button
        val editorView: RemoveBackgroundEditorView = binding.editorView
        // Missing view model stacks are replaced with new empty stacks, so the editor view always
        // receives non-null stacks.
        editorView.setStacks(
            viewModel.undoStack ?: Stack(),
            viewModel.redoStack ?: Stack(),
        )
        // Sets the initial enabled state before any state emission reaches updateUi.
        updateButtonStates()

        // Khởi tạo tab xoá và khôi phục
        val eraseTab = binding.tabs.getTabAt(0)
        // Tab 0 is erase and tab 1 is restore. The current tab is later chosen by
        // editMode.ordinal, so the enum order must match this tab order.
        if (eraseTab != null) {
            val title = getString(R.string.remove_background_subtitle_erase)
            val tabView = CustomTabBinding.inflate(LayoutInflater.from(this)).root
            // Set title cho tab
            tabView.text = title
            // Set icon cho tab
            tabView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eraser, 0, 0, 0)
            eraseTab.setCustomView(tabView)
        }
        val restoreTab = binding.tabs.getTabAt(1)
        if (restoreTab != null) {
            val title = getString(R.string.remove_background_subtitle_restore)
            val tabView = CustomTabBinding.inflate(LayoutInflater.from(this)).root
            tabView.text = title
            tabView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_revert, 0, 0, 0)
            restoreTab.setCustomView(tabView)
        }

        // Control tab
        binding.tabs.addOnTabSelectedListener(TabSelectListener(this, 5))

        // Chọn tab theo mode hiện tại
        binding.tabs.getTabAt(viewModel.state.value.editMode.ordinal)?.select()

        // Control slider
        val slider = binding.brushSlider
        slider.addOnChangeListener(SliderListener(this, 2))
        slider.addOnSliderTouchListener(SliderCallback(this, 4))

        // Hidden from the start; only its size is changed later, through setCanvasSize.
        binding.progressView.visibility = View.GONE

        binding.editorView.setOnBrushChangeListener(BrushChangeListener(this, 5))
        // Links the mini map view to the editor view so the editor can drive it.
        binding.editorView.setMiniMapView(binding.miniMapView)

        binding.confirmButton.setOnClickListener(EditorClickListener(this, 0))

        // Control UI từng state
        PreferenceHelper.repeatOnStarted(this, UiStateCollector(this, null))
        // The UI-state collector and the effect collector are both started with this Activity as
        // owner.
        PreferenceHelper.repeatOnStarted(this, EffectCollector(this, null))
    }
}
