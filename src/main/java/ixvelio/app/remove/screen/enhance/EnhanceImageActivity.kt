package ixvelio.app.remove.screen.enhance

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.editor.BaseActivity
import app.enhance.ui.AdditionalFaceState
import app.enhance.ui.EnhanceClickListener
import app.enhance.ui.EnhanceLaunchLambda
import app.enhance.ui.EnhanceViewModel
import app.enhance.ui.Face
import factories.IntentFactory
import hx.PreferenceHelper
import ixvelio.app.remove.databinding.ActivityEnhanceImageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The image-enhance screen. The picker opens it with the chosen image as the "uri" extra; it shows
 * the image before and after enhancing by the chosen model at the chosen zoom factor (4× for
 * premium users), the faces found on the result, and on the first visit a tutorial.
 */
class EnhanceImageActivity : BaseActivity() {
    override val viewModel: EnhanceViewModel by viewModel()

    /** The view model, as the screen's click listeners and jobs read it. */
    val enhanceViewModel: EnhanceViewModel
        get() = viewModel

    lateinit var binding: ActivityEnhanceImageBinding
        private set

    val facesController = FacesController()

    /** Opens the paywall; coming back from it shows what premium unlocked. */
    @JvmField
    val premiumLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            showFaces(viewModel.faces.value, viewModel.selectedFace.value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnhanceImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isSampleImage = intent.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false)

        val clicks = listOf(
            binding.tutorialBeforeAfterSkip, binding.tutorialBeforeAfterNext, binding.tutorialSpotlight,
            binding.tutorialFirstModel, binding.tutorialSecondModel, binding.tutorialSelectModelDone,
            binding.tutorialSelectModelSkip, binding.backButton, binding.zoom2Button, binding.zoom4Button,
            binding.moreFacesView, binding.retryButton,
        )
        clicks.forEachIndexed { index, view -> view.setOnClickListener(EnhanceClickListener(this, index)) }
        binding.firstModelButton.setOnClickListener { viewModel.selectModel(0) }
        binding.secondModelButton.setOnClickListener { viewModel.selectModel(1) }

        facesController.onFaceClick = { face -> viewModel.selectFace(face) }
        facesController.onLockedFaceClick = {
            premiumLauncher.launch(IntentFactory.newIntent(this, "image_enhance_more_face_detected", null, 0))
        }
        binding.facesList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.facesList.setController(facesController)

        @Suppress("UNCHECKED_CAST")
        val jobs = EnhanceLaunchLambda(this, null) as suspend CoroutineScope.() -> Unit
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, jobs) }

        IntentCompat.getParcelableExtra(intent, "uri", Uri::class.java)?.let { viewModel.start(it) }
        if (savedInstanceState == null && !PreferenceHelper.getBoolean(this, TUTORIAL_SHOWN, false)) {
            binding.tutorialView.visibility = View.VISIBLE
        }
    }

    /** Lists [state]'s faces with [picked] marked; without premium, the faces past the first are offered with it. */
    fun showFaces(state: AdditionalFaceState, picked: Face?) {
        @Suppress("UNCHECKED_CAST")
        val faces = state.faces as List<Bitmap>
        val premium = PreferenceHelper.isPremium()
        facesController.setFaces(faces, picked, premium)
        binding.moreFacesView.visibility = if (!premium && faces.size > 1) View.VISIBLE else View.GONE
    }

    /** Closes the tutorial; it is not shown again. */
    fun hideTutorial() {
        binding.tutorialView.visibility = View.GONE
        PreferenceHelper.putBoolean(this, TUTORIAL_SHOWN, true)
    }

    /** Goes from the before/after page of the tutorial to the model page. */
    fun showNextTutorial() {
        binding.tutorialBeforeAfter.visibility = View.GONE
        binding.tutorialSelectModel.visibility = View.VISIBLE
    }

    /** Shows a failed call: API errors with the app's API error dialog, the others as connection errors. */
    fun showNetworkError(type: ou.NetworkErrorType, message: String?, retry: ((ou.NetworkErrorType) -> Unit)?) {
        if (type == ou.NetworkErrorType.API) showApiError() else showInternetError()
    }

    companion object {
        private const val TUTORIAL_SHOWN = "IS_ENHANCE_TUTORIAL_SHOWN"
    }
}
