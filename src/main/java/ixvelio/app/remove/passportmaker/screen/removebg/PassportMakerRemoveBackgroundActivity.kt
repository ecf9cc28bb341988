/*
 * Runs background removal on one passport photo and shows the result in a view binding layout.
 * onCreate wires four clickable views, starts removal and logs a launch event. onPrepareViews
 * subscribes to the view model's subtitle, background image and foreground image flows.
 * startRemoveBackground reads the image URI and template from the launching intent and asks the
 * view model to process them. Connection and server errors repeat that step, while dismissing any
 * error closes the screen.
 */
package ixvelio.app.remove.passportmaker.screen.removebg

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import databinding.RemoveBackgroundBinding
import app.editor.BaseActivity
import ixvelio.app.remove.screen.base.ConnectionErrorState
import ixvelio.app.remove.screen.base.ErrorState
import errors.ServerErrorState
import flows.collectWithLifecycle
import kotlinx.coroutines.launch
import passportremovebg.LibraryEventHandler
import passportremovebg.LibraryInitializer
import passportremovebg.RemoveBackgroundBlock
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import click.ClickUtils
import hx.PreferenceHelper

class PassportMakerRemoveBackgroundActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: RemoveBackgroundBinding by lazy(LazyThreadSafetyMode.NONE) {
        RemoveBackgroundBinding.inflate(
            layoutInflater,
        )
    }
    override val viewModel: PassportMakerRemoveBackgroundViewModel by lazy(LazyThreadSafetyMode.NONE, LibraryInitializer(this, 1))

    fun requireBinding(): RemoveBackgroundBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        PreferenceHelper.setBackUp(this)

        with(binding) {
            ClickUtils.setOnClick(ivBack, LibraryEventHandler(this@PassportMakerRemoveBackgroundActivity, 0))
            ClickUtils.setOnClick(ivSetting, LibraryEventHandler(this@PassportMakerRemoveBackgroundActivity, 1))
            ClickUtils.setOnClick(tvTitle, LibraryEventHandler(this@PassportMakerRemoveBackgroundActivity, 2))
            ClickUtils.setOnClick(ivSize, LibraryEventHandler(this@PassportMakerRemoveBackgroundActivity, 3))
        }
        startRemoveBackground()

        Firebase.analytics.logEvent("PASSPORT_MAKER_REMOVE_BG_LAUNCH", Bundle())
    }

    /**
     * Replaces the base loading dialog with the scan animation and the loading overlay inside this
     * layout. The overlay becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    override fun dismissLoadingDialog() {
        binding.lottieScan.visibility = View.GONE
        binding.layoutLoading.visibility = View.INVISIBLE
    }

    /**
     * Both parameters are ignored; every call shows the same two views.
     */
    override fun showLoadingWithOptions(
        withTitle: String,
        isFake: Boolean,
    ) {
        binding.lottieScan.visibility = View.VISIBLE
        binding.layoutLoading.visibility = View.VISIBLE
    }

    override fun onFatalError(errorState: ErrorState) {
        when (errorState) {
            is ConnectionErrorState,
            is ServerErrorState,
            -> {
                Firebase.analytics.logEvent("PASSPORT_MAKER_REMOVE_BG_CLICK_RETRY", Bundle())
                startRemoveBackground()
            }

            else -> {
                super.onFatalError(errorState)
            }
        }
    }

    /**
     * Any dismissed error ends the screen and returns to the caller.
     */
    override fun onErrorDismissed(errorState: ErrorState) {
        finish()
    }

    override fun onPrepareViews() {
        collectWithLifecycle(viewModel.subtitle, this, LibraryEventHandler(this, 4))
        collectWithLifecycle(viewModel.backgroundImage, this, LibraryEventHandler(this, 5))
        collectWithLifecycle(viewModel.foregroundImage, this, LibraryEventHandler(this, 6))
    }

    fun startRemoveBackground() {
        val removeBackgroundViewModel = viewModel
        val data = intent.data
        // The template extra is required, and a missing one throws here; a missing image is
        // handled below instead.
        val template = intent.getParcelableExtra<PassportTemplate>("template")!!
        removeBackgroundViewModel.setLoading(true)
        // Reset on every call so that a retry does not keep the flag from an earlier attempt.
        removeBackgroundViewModel.missingImage.value = false
        if (data == null) {
            // Nothing to process without an image
            removeBackgroundViewModel.missingImage.value = true
            removeBackgroundViewModel.onImageMissing()
        } else {
            // The work runs in the view model's scope, so it is tied to the view model rather than
            // to this activity instance.
            removeBackgroundViewModel.viewModelScope.launch(
                block = RemoveBackgroundBlock(removeBackgroundViewModel, data, template, null),
            )
        }
    }
}
