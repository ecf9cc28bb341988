/*
 * Runs the background-removal editor screen. It binds a drawing pad (vSnapPad) with undo/redo
 * stacks, an erase/restore tab pair, a brush-size slider and a bottom bar, and wires them to
 * activity-scoped view models. State, brush size, pending edits, loading state and results flow
 * from those view models into the pad and buttons through collectors started in onViewCreated, and
 * user actions go back as view model calls. A child bottom-sheet fragment is lazily added into
 * layoutSnapBg and toggled with show/hide transactions and slide animations.
 */
package ixvelio.app.remove.screen.removebg.editor

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.editor.BaseActivity
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.ui.bindings.CustomTabBinding
import databinding.RemoveBackgroundMainEditorBinding
import kotlinx.coroutines.launch
import layers.LayerEditorViewModel
import lifecycle.launchRepeatOnLifecycle
import loading.LoadingError
import loading.LoadingEvent
import loading.LoadingState
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import removebg.LoadingEventShow
import removebg.RemoveBgViewModel
import removebgeditor.MainEditorViewModel
import removebgeditor.PendingEdit
import removebgeditor.PreviewEvent
import snapbg.RemoveBackgroundBottomSheetFragment
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView
import ixvelio.app.remove.snapbg.screen.home.SnapBGRemoveBackgroundItem
import ui.findBaseActivity
import ui.observeBaseViewModel
import views.disableActions
import views.hideZoomButtons
import java.util.Stack

@SuppressLint("ClickableViewAccessibility")
class RemoveBackgroundMainEditorFragment : Fragment() {

    /**
     * Activity-scoped through Koin, so these three instances are shared with the other fragments
     * of the same activity.
     */
    private val mainViewModel: MainEditorViewModel by activityViewModel()
    private val removeBgViewModel: RemoveBgViewModel by activityViewModel()
    private val resultChannel: LayerEditorViewModel by activityViewModel()
    private val toolsPremiumViewModel: ToolsPremiumViewModel by viewModel()
    /**
     * One lazily created instance is reused, so the show and hide transactions in setPanelVisible
     * always target the fragment that was added once into layoutSnapBg.
     */
    private val bottomSheetFragment by lazy { RemoveBackgroundBottomSheetFragment() }
    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! below throws if it runs
     * outside that window.
     */
    private var binding: RemoveBackgroundMainEditorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This collector runs on the fragment's lifecycle, not the view's, so events still arrive
        // while no view exists. It reaches handleEffect either way; the PreviewEvent branch
        // touches the view only while one exists.
        lifecycleScope.launch {
            mainViewModel.events.collect { handleEffect(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RemoveBackgroundMainEditorBinding.bind(
            inflater.inflate(R.layout.fragment_remove_background_main_editor, container, false)
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The refresh is skipped when findBaseActivity returns null.
        if (findBaseActivity() != null) {
            mainViewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enabled from the start, so it takes every system back press. Registering it with
        // viewLifecycleOwner removes it when the view is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }

        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding!!.back.setOnClickListener { handleBackPress() }
        binding!!.blockView.setOnClickListener { dismissPanel(true) }

        binding!!.toolbar.hideZoomButtons()

        // Returning false leaves each touch unconsumed, so it still reaches whatever handles it
        // next.
        binding!!.preview.setOnTouchListener { _, _ -> false }

        // Undo and redo change the stack sizes, so the enabled state of both buttons is recomputed
        // right after.
        binding!!.undo.setOnClickListener {
            binding!!.vSnapPad.undo()
            updateButtonStates()
        }

        binding!!.redo.setOnClickListener {
            binding!!.vSnapPad.redo()
            updateButtonStates()
        }

        // The stacks kept in mainViewModel are handed back to the pad when the view is rebuilt.
        // When either is null, a fresh empty stack is used and that side of the history starts
        // empty.
        binding!!.vSnapPad.setStacks(
            mainViewModel.undoStack ?: Stack(),
            mainViewModel.redoStack ?: Stack(),
        )

        updateButtonStates()

        // The tab position is passed to setBrushMode and later matched against brushMode.ordinal,
        // so tab 0 and tab 1 must follow the order of the brush mode values.
        val eraseTab = binding!!.tabLayout.getTabAt(0)
        eraseTab?.let { tab ->
            val title = getString(R.string.remove_background_subtitle_erase)
            val tabView = CustomTabBinding.inflate(
                LayoutInflater.from(requireContext())
            )
            tabView.root.apply {
                text = title
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_eraser,
                    0,
                    0,
                    0
                )
            }
            tab.customView = tabView.root
        }

        val restoreTab = binding!!.tabLayout.getTabAt(1)
        restoreTab?.let { tab ->
            val title = getString(R.string.remove_background_subtitle_restore)
            val tabView = CustomTabBinding.inflate(
                LayoutInflater.from(requireContext())
            )
            tabView.root.apply {
                text = title
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_revert,
                    0,
                    0,
                    0
                )
            }
            tab.customView = tabView.root
        }

        binding!!.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { mainViewModel.setBrushMode(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // For example, ordinal 1 selects the restore tab. The listener is already attached, so
        // selecting a different tab here calls setBrushMode again with that same position.
        binding!!.tabLayout.getTabAt(
            mainViewModel.state.value.brushMode.ordinal
        )?.select()

        // The slider gives a float and toInt truncates it. For example, 24.7 becomes a 24-pixel
        // brush.
        binding!!.slider.addOnChangeListener { _, value, _ ->
            setCanvasSize(value.toInt())
        }
        // The size preview circle shows only while the thumb is being dragged, and it starts
        // hidden.
        binding!!.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                binding!!.brushSize.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(slider: Slider) {
                binding!!.brushSize.visibility = View.GONE
            }
        })
        binding!!.brushSize.visibility = View.GONE

        // Drawing a stroke changes the undo history, so the buttons are refreshed on every brush
        // change.
        binding!!.vSnapPad.setOnBrushChangeListener {
            updateButtonStates()
        }
        binding!!.vSnapPad.setMiniMapView(binding!!.minimap)

        binding!!.bottomBar.disableActions()
        binding!!.bottomBar.setTitle(
            getString(R.string.service_remove_bg_title)
        )
        binding!!.bottomBar.setCallbacks(
            object : EditorBottomBar.Callbacks {
                override fun onCancel() {
                    handleBackPress()
                }

                override fun onReset() {
                    binding!!.vSnapPad.reset()
                    updateButtonStates()
                }

                override fun onApply() {
                    // When cutout returns null, nothing is saved. The save runs in the fragment's
                    // lifecycleScope, not the view's.
                    binding!!.vSnapPad.cutout()?.let { lifecycleScope.launch { removeBgViewModel.save(it) } }
                }
            }
        )

        // Cập nhật khi nhấn edit_background
        binding!!.editBackground.setOnClickListener {
            showPanel()
        }

        launchRepeatOnLifecycle {
            // The tab listener only updates the view model, and the pad receives the new mode here
            // from the state flow.
            mainViewModel.state.collect { binding!!.vSnapPad.setBrushMode(it.brushMode); updateButtonStates() }
        }

        launchRepeatOnLifecycle {
            removeBgViewModel.loadingState.collect { renderLoadingState(it) }
        }

        launchRepeatOnLifecycle {
            // A null pending edit is ignored.
            mainViewModel.pendingEdit.collect { edit ->
                edit?.let { applyEdit(it) }
            }
        }

        launchRepeatOnLifecycle {
            removeBgViewModel.events.collect { handleEffect(it) }
        }

        launchRepeatOnLifecycle {
            mainViewModel.brushSize.collect { setCanvasSize(it) }
        }

        launchRepeatOnLifecycle {
            removeBgViewModel.result.collect { sendResultItem(it) }
        }

        launchRepeatOnLifecycle {
            // Each new state replaces the pad's origin and mask bitmaps, and the buttons are
            // recomputed afterwards.
            removeBgViewModel.state.collect { binding!!.vSnapPad.setImages(it.originBitmap, it.maskBitmap); updateButtonStates() }
        }

        observeBaseViewModel(mainViewModel)
    }

    // Shows the retry controls while loading has failed, hides them otherwise.
    private fun renderLoadingState(state: LoadingState) {
        if (state is LoadingError) {
            (activity as? BaseActivity)?.showLoadingError(state.type, state.message) {
                mainViewModel.refresh()
            }
            binding!!.btnCrop.visibility = View.VISIBLE
            binding!!.btnRetry.visibility = View.VISIBLE
            binding!!.btnRetry.setOnClickListener { mainViewModel.refresh() }
        } else {
            binding!!.btnRetry.visibility = View.GONE
            binding!!.btnCrop.visibility = View.GONE
        }
    }

    /**
     * Receives events from both mainViewModel.events and removeBgViewModel.events. Event types not
     * matched below are ignored.
     */
    fun handleEffect(effect: LoadingEvent) {
        when (effect) {
            is LoadingEventShow -> {
                removeBgViewModel.resetState()
            }

            is PreviewEvent -> {
                // After a PreviewEvent, the pad's preview callback opens the panel. With no view,
                // the safe calls make this a no-op.
                binding?.vSnapPad?.setPreviewListener({
                    showPanel()
                })
            }
        }
    }

    /**
     * When animate is false, the panel hides at once. Otherwise the slide-out plays and the panel
     * is hidden only in onAnimationEnd, so it still counts as visible during the animation.
     */
    private fun dismissPanel(animate: Boolean) {
        if (!isPanelVisible()) return
        if (!animate) {
            setPanelVisible(false)
            return
        }
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.snapbg_bottom_out)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                setPanelVisible(false)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding!!.layoutSnapBg.startAnimation(anim)
    }

    private fun isPanelVisible(): Boolean {
        // Both must hold: the child fragment is shown and its container is VISIBLE.
        return bottomSheetFragment.isVisible && binding!!.layoutSnapBg.visibility == View.VISIBLE
    }

    /**
     * A back press closes an open panel first, and only otherwise finishes the activity. The
     * analytics event is logged in both cases.
     */
    private fun handleBackPress() {
        if (isPanelVisible()) dismissPanel(true)
        else activity?.finish()

        val b = Bundle()
        Firebase.analytics.logEvent("REMOVEBG_RESULT_CLICK_BACK", b)
    }

    private fun applyEdit(edit: PendingEdit) {
        // Pushes the edit's URIs and mask into removeBgViewModel, then replaces the pad's history
        // with the edit's own stacks.
        removeBgViewModel.updateImages(
            edit.originalUri,
            edit.resultUri,
            edit.mask,
            false
        )
        binding!!.vSnapPad.setStacks(edit.undoStack, edit.redoStack)
    }

    private fun sendResultItem(l: Pair<String?, String?>?) {
        // Both state URIs must be non-null, or nothing is sent. A non-null element of the pair
        // overrides its URI. For example, the pair (null, "b") keeps the state's original URI and
        // replaces the input URI with "b".
        val mainState = removeBgViewModel.state.value

        var originalLocal = mainState.originalUri?.let { Uri.parse(it) } ?: return
        var inputUri = mainState.resultUri?.let { Uri.parse(it) } ?: return
        l?.first?.let { Uri.parse(it) }?.let { originalLocal = it }
        l?.second?.let { Uri.parse(it) }?.let { inputUri = it }

        // Layers are attached only when no pair was received.
        val originalUriInfo = if (l == null) {
            mainState.layers
        } else null

        val item = SnapBGRemoveBackgroundItem(
            originalLocal,
            inputUri,
            originalUriInfo,
            mainState.metadata
        )

        resultChannel.setRemoveBackgroundItem(item)

    }

    private fun setPanelVisible(visible: Boolean) {
        // Returns early when the panel is already in the requested state.
        if (visible == isPanelVisible()) return
        // An empty container means the fragment was never added. commitNow attaches it
        // synchronously, so it exists before the show or hide transaction below.
        if (binding!!.layoutSnapBg.childCount == 0) {
            childFragmentManager.beginTransaction()
                .add(binding!!.layoutSnapBg.id, bottomSheetFragment)
                .commitNow()
        }
        binding!!.layoutSnapBg.visibility = if (visible) View.VISIBLE else View.GONE
        // The container visibility changes at once, while the show or hide transaction is
        // committed asynchronously.
        if (visible) childFragmentManager.beginTransaction().show(bottomSheetFragment).commit()
        else
            childFragmentManager.beginTransaction().hide(bottomSheetFragment).commit()
    }

    private fun showPanel() {
        // The slide-in animation plays even when setPanelVisible returned early because the panel
        // was already open.
        setPanelVisible(true)
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.snapbg_bottom_in)
        binding!!.layoutSnapBg.startAnimation(anim)
    }

    /**
     * The same pixel size sets both the preview circle's width and height and the pad's brush. It
     * is called from both the slider and the brushSize flow.
     */
    private fun setCanvasSize(size: Int) {
        val params =
            binding!!.brushSize.layoutParams as ConstraintLayout.LayoutParams
        params.width = size
        params.height = size
        binding!!.brushSize.layoutParams = params
        binding!!.vSnapPad.setCanvasSize(size)

    }

    private fun updateButtonStates() {
        // A button is enabled when either the pad's own history or the view model's history flags
        // allow the action.
        binding!!.undo.isEnabled =
            binding!!.vSnapPad.canUndo() || mainViewModel.historyFlags.canUndoFlag()
        binding!!.redo.isEnabled =
            !binding!!.vSnapPad.binding.brushView.redoStack.isEmpty() || mainViewModel.historyFlags.canRedoFlag()
    }

}
