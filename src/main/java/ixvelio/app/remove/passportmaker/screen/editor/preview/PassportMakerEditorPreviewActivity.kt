/*
 * Previews the photo passed in the intent inside a frame with the chosen template's aspect ratio,
 * and lets the user rotate, flip or auto-light it before saving. onCreate reads the template and
 * image data and starts loading in the ViewModel's scope. onPrepareViews redraws from imageState
 * and enables the slider from adjustState. The adjust menu's callback points the slider at the
 * picked FilterItem and calls viewModel.applyFilter, while slider moves by the user go to
 * updateAdjustValue. A Saved image state opens PassportMakerEditorActivity with the result.
 */
package ixvelio.app.remove.passportmaker.screen.editor.preview

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.viewModelScope
import config.AppConfig
import app.core.AppContextHolder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mbridge.msdk.dycreator.listener.action.constants.boJIshG
import app.editor.BaseActivity
import ixvelio.app.remove.screen.base.ErrorState
import app.constants3.DhJRAFTZrG
import flows.collectWithLifecycle
import gesture.TouchGestureHelper
import imageprocessing.AutoLightProcessor
import imageprocessing.TransformProcessor
import apphelpers.l_2
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import hx.PreferenceHelper
import previewmodel.RetryableError
import ixvelio.app.remove.R
import ixvelio.app.remove.passportmaker.data.PassportMakerPreviewConfig
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.editor.preview.adjust.AdjustMenuEpoxyController
import ixvelio.app.remove.passportmaker.screen.editor.preview.adjust.FilterItem
import ixvelio.app.remove.passportmaker.screen.editor.preview.adjust.FilterType
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemovedImageData
import touch.TouchListener
import viewbindings.ActivityPassportMakerEditorPreviewBinding
import click.setOnClick
import ixvelio.app.remove.passportmaker.screen.editor.PassportMakerEditorActivity

class PassportMakerEditorPreviewActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPassportMakerEditorPreviewBinding.inflate(layoutInflater)
    }

    override val viewModel: PassportMakerEditorPreviewViewModel by viewModel()

    /**
     * The three transform tools share a range of -180 to 180, flips included; only ROTATE's value
     * is passed on through changeRotate, while the flips take the reset branch in the menu
     * callback.
     */
    private val filters = listOf(
        FilterItem(
            boJIshG.oNmKBzWNfmLntN,
            TransformProcessor(),
            FilterType.ROTATE,
            minValue = -180f,
            maxValue = 180f
        ),
        FilterItem(
            "flip_vertical",
            TransformProcessor(),
            FilterType.FLIP_VERTICAL,
            minValue = -180f,
            maxValue = 180f
        ),
        FilterItem(
            "flip_horizontal",
            TransformProcessor(),
            FilterType.FLIP_HORIZONTAL,
            minValue = -180f,
            maxValue = 180f
        )
    )

    private val autoLightFilters = listOf(
        FilterItem(
            "auto_light",
            AutoLightProcessor(),
            FilterType.AUTO_LIGHT,
            minValue = 0f,
            defaultValue = 100f
        )

    )

    /**
     * Created on first use in onPrepareData. Picking a tool clears every slider listener,
     * including the one added in onPrepareData, then loads the tool's value and range and adds a
     * fresh listener; deselecting leaves the slider with no listener at all.
     */
    private val adjustMenuController by lazy {
        AdjustMenuEpoxyController(this) { filter ->
            if (filter == null) {
                binding.slider.clearOnChangeListeners()
            } else {
                binding.slider.apply {
                    clearOnChangeListeners()
                    value = filter.currentValue
                    valueFrom = filter.minValue
                    valueTo = filter.maxValue
                    addOnChangeListener { _, value, fromUser ->
                        if (fromUser) viewModel.updateAdjustValue(value.toInt())
                    }
                }
            }
            // Customizable types use the ViewModel's shared auto-light processor instead of their
            // own. The when branches call changeRotate or reset before applyFilter runs, because
            // arguments are evaluated first; no selection also resets and passes 100.
            viewModel.applyFilter(
                if (filter == null) null else (if (filter.type.isCustomizable) viewModel.autoLight.processor else filter.processor),
                when (filter?.type) {
                    FilterType.ROTATE -> viewModel.changeRotate(filter.currentValue)
                    FilterType.AUTO_LIGHT -> null
                    else -> viewModel.reset()
                },
                filter?.currentValue ?: 100f
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l_2.x(this, R.color.ink100, true)
        setContentView(binding.root)
        // Both extras are required; a missing one throws a NullPointerException at the !!.
        val template = intent.getParcelableExtra<PassportTemplate>("KEY_TEMPLATE")!!
        // Preview frame keeps the aspect ratio of the chosen template
        binding.previewFrame.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                // A template 35 wide and 45 high gives 35 and 45 joined by DhJRAFTZrG.fcUi as the
                // ratio string.
                dimensionRatio = "${template.width}${DhJRAFTZrG.fcUi}${template.height}"
            }
        }

        val removedData = intent.getParcelableExtra<PassportMakerRemovedImageData>("KEY_REMOVE_DATA")!!
        // The data is stored on the ViewModel before loading starts; the load runs in
        // viewModelScope, so it is not cancelled with this activity, yet each onCreate launches it
        // again.
        viewModel.removedImageData = removedData
        viewModel.viewModelScope.launch {
            viewModel.loadRemovedData(removedData)
        }
        Firebase.analytics.logEvent("PASSPORT_MAKER_PREVIEW_RESULT_LAUNCH", Bundle())
    }

    override fun onPrepareViews() {

        viewModel.imageState.collectWithLifecycle(this) { state -> showImageState(state) }
        // The slider accepts input only while the ViewModel reports an adjustment in progress.
        viewModel.adjustState.collectWithLifecycle(this) { state -> binding.slider.isEnabled = state.adjusting }
    }

    override fun onPrepareData() {
        binding.rvAdjustMenu.setController(adjustMenuController)
        // Assigning items triggers a model rebuild through the controller's observable delegate;
        // transform tools come first, auto light last.
        adjustMenuController.items = filters + autoLightFilters
        binding.slider.addOnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                viewModel.updateAdjustValue((value).toInt())
            }
        }
        binding.previewLayout.setOnTouchListener(
            TouchListener(
            this,
            TouchGestureHelper()
        ))
        binding.btnBack.setOnClick {
            onBackPressed()
        }
        binding.btnDone.setOnClick {
            // The save result comes back as a Saved image state, handled in showImageState.
            viewModel.saveResult()
        }
        // Toggling the guideline drops any tool selection, which through the menu callback clears
        // slider listeners and calls applyFilter with null and reset(), and then the current
        // slider value is sent again.
        binding.guidelineSwitch.setOnCheckedChangeListener { _, isChecked ->
            adjustMenuController.clearCurrentSelected()
            viewModel.updateAdjustValue(binding.slider.value.toInt())
            binding.guideline.isVisible = isChecked
        }
        binding.tooltip.setOnClick {
            binding.tooltip.isVisible = false
        }
        // The tooltip is shown when the preference is false or absent; tapping it only hides the
        // view.
        if (!PreferenceHelper.getBoolean(AppContextHolder.preferences(), "KEY_EDITOR_PREVIEW_TOOL_TIP", false)) {
            binding.tooltip.isVisible = true
        }

        val config: PassportMakerPreviewConfig = AppConfig.passportMakerPreviewConfig.value
        // Initial guideline visibility comes from AppConfig; the switch then overrides it.
        binding.guideline.isVisible = PreferenceHelper.orFalse(config.showGuideline)
    }


    override fun onFatalError(errorState: ErrorState) {
        // Retryable errors skip the base handling: the tool selection is dropped and the slider
        // value resent, while every other error goes to BaseActivity.
        if (errorState is RetryableError) {
            adjustMenuController.clearCurrentSelected()
            viewModel.updateAdjustValue(binding.slider.value.toInt())
        } else {
            super.onFatalError(errorState)
        }
    }

    override fun onErrorDismissed(errorState: ErrorState) {
        if (errorState is RetryableError) {
            // Dismissing a retryable error also drops the tool selection, which resets the image
            // through the menu callback.
            adjustMenuController.clearCurrentSelected()
        }
    }


    /** Draws the preview. A kept photo goes on to the editor ("KEY_SAVE_RESULT"), for its clothes. */
    private fun showImageState(state: PreviewImageState) {
        when (state) {
            // Loading blanks the preview until a bitmap arrives.
            PreviewImageState.Loading -> binding.ivPreview.setImageDrawable(null)
            is PreviewImageState.Ready -> binding.ivPreview.setImageBitmap(state.bitmap)
            is PreviewImageState.Saved -> {
                binding.ivPreview.setImageBitmap(state.bitmap)
                startActivity(Intent(this, PassportMakerEditorActivity::class.java).putExtra("KEY_SAVE_RESULT", state.result))
                viewModel.onSaveShown()
            }
        }
    }
}
