/*
 * Lets the user trim a video before enhancement. onCreate prepares the source from the intent data
 * for the trimmer, and updateDurationLimit caps the trim length by premium status and remote
 * config. The enhance button and RESULT_OK from either launcher run startProcessing, which trims
 * through the view model inside loadJob. While loadJob is active, the back button does nothing and
 * startProcessing returns without starting another trim.
 */
package ixvelio.app.remove.screen.video.enhance

import android.os.Build
import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.fragment.app.a1_2
import androidx.lifecycle.lifecycleScope
import app.core.AppContextHolder
import app.editor.BaseActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import config.AppConfig
import databinding.ActivityVideoEnhancerEditorBinding
import helpers.NavigationBarInsetsListener
import hx.PreferenceHelper
import insets.applyStatusBarPadding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import videoenhancer.VideoEnhancerEditorViewModel
import views.onDoubleClickListener

class VideoEnhancerEditorActivity : BaseActivity() {

    var loadJob: Job? = null

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoEnhancerEditorBinding.inflate(layoutInflater)
    }

    override val viewModel: VideoEnhancerEditorViewModel by viewModel()

    /**
     * Both launchers react only to RESULT_OK; any other result leaves the screen as it is.
     */
    val firstLauncher = registerForActivityResult(a1_2(2)) { result ->
        if (result.resultCode == RESULT_OK) {
            startProcessing()
        }
    }
    val secondLauncher = registerForActivityResult(a1_2(2)) { result ->
        if (result.resultCode == RESULT_OK) {
            startProcessing()
        }
    }

    override fun onPrepareData() {
        updateDurationLimit()

        binding.btnBack.onDoubleClickListener = {
            if (loadJob?.isActive != true) {
                finish()
            }
        }

        binding.btnEnhance.onDoubleClickListener = {
            startProcessing()
        }
    }

    fun updateDurationLimit() {
        val isPro = PreferenceHelper.isPremiumLogin()
        val config = AppConfig.videoEnhancerConfig()
        // The elvis covers the whole if, so a missing value for the user's tier falls back to 15
        // seconds even when the other tier has one. Example: a free user with freeMaxDuration 30
        // gets 30000 ms and a label of 30; with it null, 15000 ms and 15.
        val maxDuration = if (isPro) {
            config.proMaxDuration
        } else {
            config.freeMaxDuration
        } ?: 15
        val trimmerView = binding.trimmerView
        val timeUnit = TimeUnit.SECONDS
        trimmerView.maxDuration = TimeUnit.MILLISECONDS.convert(maxDuration.toLong(), timeUnit)
        trimmerView.binding.tvDurationLimit.text = trimmerView.context.getString(
            R.string.tooltip_enhance_video_duaration_limited,
            trimmerView.maxDuration / 1000
        )
        trimmerView.updateRange()
        binding.proBadge.setPro(isPro)
    }

    fun startProcessing() {
        // Repeated taps during a running trim start nothing; the view model's cancelled flag is
        // reset before each new run.
        if (PreferenceHelper.orFalse(loadJob?.isActive)) return
        viewModel.setCancelled(false)
        loadJob = lifecycleScope.launch {
            val trimmedFile = viewModel.trimVideo(this@VideoEnhancerEditorActivity, binding.trimmerView.trimRange)
            // A null trim result closes the editor; a non-null one leads to nothing further here.
            if (trimmedFile == null) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        PreferenceHelper.writeInt(AppContextHolder.preferences(), "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS", 2)

        val data = intent.data
        if (data != null) {
            lifecycleScope.launch {
                val resultUri = viewModel.prepareSourceVideo(this@VideoEnhancerEditorActivity, data)
                binding.trimmerView.setVideoURI(resultUri?.toUri())
            }
        }

        val bundle = Bundle()
        Firebase.analytics.logEvent("ENHANCE_VIDEO_LAUNCH", bundle)

        val videoEnhancerTooltip = PreferenceHelper.readInt(AppContextHolder.preferences(), "KEY_VIDEO_ENHANCER_TOOLTIP")
        val timeShowTooltip = AppConfig.videoEnhancerConfig().timeShowTooltip
        // Example: a stored count of 2 and no configured limit (3) shows the tooltip and stores 3;
        // on the next launch 3 < 3 fails, so it stays hidden. Premium users never see it or
        // advance the count.
        val canShowTooltip = videoEnhancerTooltip < (timeShowTooltip ?: 3)
        if (!PreferenceHelper.isPremiumLogin() && canShowTooltip) {
            binding.trimmerView.showContentInstruction = true
            val shownCount = PreferenceHelper.readInt(AppContextHolder.preferences(), "KEY_VIDEO_ENHANCER_TOOLTIP") + 1
            PreferenceHelper.writeInt(AppContextHolder.preferences(), "KEY_VIDEO_ENHANCER_TOOLTIP", shownCount)
        }

        binding.topBar.applyStatusBarPadding()

        val enhanceButton = binding.btnEnhance
        // The navigation-bar insets listener is attached only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(enhanceButton, NavigationBarInsetsListener(16f))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.trimmerView.release()
    }

    override fun onPause() {
        super.onPause()
        binding.trimmerView.pause()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
