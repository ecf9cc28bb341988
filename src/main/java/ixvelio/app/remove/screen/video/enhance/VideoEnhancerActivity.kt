/*
 * Shows the outcome of the video-enhancement task passed in KEY_TASK: the source video, the result
 * once downloaded, and the chosen quality. refreshUploadState is the central step. It runs at
 * creation, from the action button, after the rewarded ad, after the upload dialog reports back,
 * on RESULT_OK from resultLauncher and after recoverable errors, and it picks between loading the
 * result, offering an ad and uploading.
 */
package ixvelio.app.remove.screen.video.enhance

import ads.AdSession
import android.os.Bundle
import androidx.core.net.toUri
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.a1_2
import androidx.lifecycle.lifecycleScope
import app.editor.BaseActivity
import app.home.ClickActionHandler
import click.setOnClick
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import databinding.ActivityVideoEnhancerBinding
import ixvelio.app.remove.screen.base.ErrorState
import errors.NoInternetError
import errors.RequestError
import flows.collectWithLifecycle
import hx.PreferenceHelper
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import views.onDoubleClickListener
import videoenhancer.VideoEnhanceTaskError
import videoenhancer.VideoEnhanceUploadError
import videoenhancer.VideoEnhancerUploadDialogFragment
import videoenhancer.VideoEnhancerViewModel

class VideoEnhancerActivity : BaseActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoEnhancerBinding.inflate(layoutInflater)
    }

    override val viewModel: VideoEnhancerViewModel by viewModel()

    /** Whether the rewarded ad that unlocks sending this screen's video was watched. */
    private var adWatched = false

    /**
     * RESULT_OK re-checks the upload state; any other result code, including a cancel, closes this
     * screen.
     */
    val resultLauncher = registerForActivityResult(a1_2(2)) { result ->
        when (result.resultCode) {
            RESULT_OK -> refreshUploadState()
            else -> finish()
        }
    }

    override fun onPrepareViews() {
        viewModel.errorState.collectWithLifecycle(this) {
            processError(it)
        }

        // Completion is also checked in refreshUploadState, so loadResult runs whether completion
        // arrives through this flow or is found on a manual refresh.
        viewModel.uploadState.collectWithLifecycle(this) { task ->
            if (task.isCompleted) {
                viewModel.loadResult()
            }
        }

        val resultVideoFlow = viewModel.resultVideoFlow
        // distinctUntilChanged skips repeated URIs, so uriVideo is reassigned only when the result
        // path changes; a null path becomes a null URI.
        resultVideoFlow
            .map { it?.toUri() }
            .distinctUntilChanged()
            .collectWithLifecycle(this) {
                binding.videoPlayer.uriVideo = it
            }
    }

    override fun onPrepareData() {
        binding.btnBack.onDoubleClickListener = {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnAction.setOnClick {
            refreshUploadState()
        }
        binding.videoPlayer.setLoadVideoCompleteListener {
            binding.videoPlayer.play()
        }
    }

    /**
     * The order of checks matters. Offline, it only posts NoInternetError; a completed task just
     * loads its result. A task without serverTaskId needs the ad once per activity instance, since
     * adWatched is not saved; a task that already has serverTaskId skips the ad. Example: a new
     * task with a null serverTaskId shows the ad, the reward callback recurses, and the second
     * pass reaches the upload branch.
     */
    fun refreshUploadState() {
        if (!PreferenceHelper.isInternetAvailable(this)) {
            viewModel.postError(NoInternetError())
            return
        }
        val task: EnhanceVideoTask = viewModel.uploadState.value
        if (task.isCompleted) {
            viewModel.loadResult()
        } else if (task.serverTaskId == null && !adWatched) {
            // A video is sent to be enhanced once a free user has watched a rewarded ad (ClickActionHandler
            // kind 2: watched goes on here, else the warning toast, and Refresh offers the ad again).
            val onResult = ClickActionHandler({ adWatched = true; refreshUploadState() }, this, 2)
            get<AdSession>().showRewarded(this) { onResult(it) }
        } else {
            viewModel.prepareUpload()
            val fragmentManager = supportFragmentManager
            // Registering under the same key replaces the earlier listener, so repeated dialogs do
            // not stack callbacks; any result from the dialog just reruns this check.
            val listener = FragmentResultListener { _, _ ->
                refreshUploadState()
            }
            val uploadDialog = VideoEnhancerUploadDialogFragment()
            uploadDialog.task = task
            fragmentManager.setFragmentResultListener("VideoEnhancerUploadDialogFragment", this, listener)
            uploadDialog.show(fragmentManager, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // requireNotNull throws IllegalArgumentException when the extra is missing, so this screen
        // cannot run without a task.
        val task = requireNotNull(intent.getParcelableExtra<EnhanceVideoTask>(KEY_TASK))
        if (!task.isResultVideoDownloaded) {
            // The download runs in lifecycleScope while onCreate carries on; a null result closes
            // the screen.
            lifecycleScope.launch {
                val resultFile = viewModel.downloadResultVideo(this@VideoEnhancerActivity, task)
                if (resultFile == null) {
                    finish()
                }
            }
        }

        viewModel.setTask(task)
        binding.videoPlayer.sourceVideo = task.sourcePath.toUri()

        val quality = task.quality
        // Only "FHD" and "2K" change the label and icon; any other quality keeps the layout's
        // defaults.
        if (quality == "FHD") {
            binding.tvQuality.text = getString(R.string.common_fhd_quality)
            binding.qualitySelector.setQualityIcon(R.drawable.ic_hd_black_24dp)
        } else if (quality == "2K") {
            binding.tvQuality.text = getString(R.string.common_2k_quality)
            binding.qualitySelector.setQualityIcon(R.drawable.ic_enhance_video_2k_black_24dp)
        }

        // Choosing any quality option closes this screen; the option itself is not used here.
        binding.qualitySelector.setOnOptionChangeListener { option ->
            finish()
        }

        refreshUploadState()

        val bundle = Bundle()
        Firebase.analytics.logEvent("VIDEO_ENHANCER_RESULT_LAUNCH", bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        val bundle = Bundle()
        Firebase.analytics.logEvent("VIDEO_ENHANCER_RESULT_CLICK_BACK", bundle)
    }

    override fun onFatalError(errorState: ErrorState) {
        // These errors are retried by running refreshUploadState again; all other errors go to the
        // base handling.
        when (errorState) {
            is NoInternetError, is RequestError,
            is VideoEnhanceUploadError,
            is VideoEnhanceTaskError,
            -> refreshUploadState()

            else -> super.onFatalError(errorState)
        }
    }

    override fun onErrorDismissed(errorState: ErrorState) {
        finish()
    }

    companion object {
        const val KEY_TASK = "KEY_TASK"

        const val DEFAULT_VALUE = 0
    }
}
