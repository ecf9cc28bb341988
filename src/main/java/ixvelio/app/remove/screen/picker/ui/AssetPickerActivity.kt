package ixvelio.app.remove.screen.picker.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.fragment.app.a1_2
import androidx.lifecycle.lifecycleScope
import asset.Asset
import app.editor.BaseActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.picker.AssetPickerViewModel
import gallery.AssetRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ixvelio.app.remove.screen.picker.ImagePickerHandler
import ixvelio.app.remove.screen.picker.PermissionGranted
import ixvelio.app.remove.screen.picker.PermissionLimited
import ixvelio.app.remove.screen.picker.data.SelectionType
import util.collect
import util.shouldInform

class AssetPickerActivity : BaseActivity() {

    /**
     * The view model is built with the launching intent's extras as its parameter.
     */
    override val viewModel: AssetPickerViewModel by viewModel { parametersOf(intent.extras) }

    /**
     * Permission status is re-read once the launched screen returns.
     */
    private val permissionLauncher = registerForActivityResult(a1_2(2)) {
        pickerState.refresh()
    }

    private val galleryLauncher = registerForActivityResult(a1_2(2)) {
        pickerState.refresh()
    }

    private val assetType by lazy { viewModel.config.selectionAssetType }

    private val assetRepository: AssetRepository by inject()

    val pickerState: ImagePickerHandler by lazy { ImagePickerHandler(this) }

    /**
     * Assets are reloaded after the launched screen returns, so the list reflects anything added
     * meanwhile.
     */
    private val cameraLauncher = registerForActivityResult(a1_2(2)) {
        viewModel.loadAssets()
    }

    fun onAssetClick(asset: Asset) {
        val config = viewModel.uiState.value.config
        // In return-only mode the chosen URI goes back to the caller and nothing is processed.
        if (config.returnResultAndFinish) {
            val intent = Intent().apply {
                data = asset.uri
            }
            setResult(RESULT_OK, intent)
            finish()

        } else when (config.selectionType) {
            SelectionType.Single -> {
                selectedAssetName = asset.name

                viewModel.isLoading.update { false }

                // This is registered before processing starts, so the first result closes this
                // screen.
                processingResult.observeOnce(this) { finish() }

                viewModel.startProcessing(asset.uri, config.service)
            }

            is SelectionType.Multiple -> {
                // The type is re-read from the view model so it can be smart-cast to Multiple and
                // its max read.
                val selectionType = viewModel.config.selectionType
                if (selectionType is SelectionType.Multiple) {
                    val selectionState = viewModel.selectionState
                    // Only add while the maximum selection count is not reached
                    if (selectionState.value.size != selectionType.max) {
                        // A new list is built so the state receives a fresh value instead of a
                        // mutated one.
                        val selected = selectionState.value.toMutableList()
                        selected.add(asset)
                        selectionState.update { selected }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val bundle = Bundle()
        Firebase.analytics.logEvent("IMAGE_PICKER_CLICK_BACK", bundle)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            AssetPickerContent(this@AssetPickerActivity)
        }

        collect { viewModel.collectSelection() }
        lifecycleScope.launch { viewModel.showFolderDelay() }

        val bundle = Bundle()
        Firebase.analytics.logEvent("IMAGE_PICKER_LAUNCH", bundle)
    }

    override fun onStart() {
        super.onStart()

        // Permission can change while the screen is hidden, so status is re-read on every start.
        shouldInform(false)

        pickerState.refresh()

        // Both full and limited access allow loading; otherwise loading waits for the request
        // callback.
        if (pickerState.status.value != PermissionGranted && pickerState.status.value != PermissionLimited) {
            pickerState.request({ viewModel.loadAssets() }, true)
        } else {
            viewModel.loadAssets()
        }
    }
}
