package ixvelio.app.remove.screen.picker.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.fragment.app.a1_2
import androidx.lifecycle.lifecycleScope
import media.MediaAsset
import app.editor.BaseActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.picker.AssetPickerResultHandler
import app.picker.AssetPickerViewModel
import app.picker.collectSelection
import app.picker.showFolderDelay
import data.AssetLoader
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ixvelio.app.remove.screen.picker.ImagePickerCallback
import ixvelio.app.remove.screen.picker.PickerNavigator
import ixvelio.app.remove.screen.picker.PermissionGranted
import ixvelio.app.remove.screen.picker.PermissionLimited
import ixvelio.app.remove.screen.picker.data.SelectionType
import ixvelio.app.remove.screen.photocollage.PhotoCollageActivity
import pickup.PickupImageState
import java.io.File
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

    val galleryLauncher = registerForActivityResult(a1_2(2)) {
        pickerState.refresh()
    }

    private val assetType by lazy { viewModel.getConfig().selectionAssetType }

    private val assetRepository: AssetLoader by inject()

    val pickerState: ImagePickerCallback by lazy { ImagePickerCallback(this) }

    /**
     * Assets are reloaded after the launched screen returns, so the list reflects anything added
     * meanwhile.
     */
    private val cameraLauncher = registerForActivityResult(a1_2(2)) {
        viewModel.loadAssets()
    }

    fun onAssetClick(asset: MediaAsset) {
        val config = viewModel.screenState.value.config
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
                // screen; the templates route stays, as its launcher's result (the cut-out) comes back here.
                processingResult.observeOnce(this) { if (config.service != "templates") finish() }

                viewModel.startProcessing(asset.uri, config.service)
            }

            is SelectionType.Multiple -> {
                // The type is re-read from the view model so it can be smart-cast to Multiple and
                // its max read.
                val selectionType = viewModel.getConfig().selectionType
                if (selectionType is SelectionType.Multiple) {
                    val selectionState = viewModel.cameraPhotoState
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

        collect { collectSelection(this@AssetPickerActivity) }
        lifecycleScope.launch { showFolderDelay(this@AssetPickerActivity) }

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
            pickerState.pickImage({ viewModel.loadAssets() }, true)
        } else {
            viewModel.loadAssets()
        }
    }

    /** The file name of the asset picked last in single selection. */
    var selectedAssetName: String? = null

    /** Each picked image that was prepared and handed to its feature screen. */
    val processingResult: LiveData<PickupImageState> by lazy {
        viewModel.delegate.processingResult.filter { it is PickupImageState.Success }.asLiveData()
    }

    /** The templates route: background removal of the picked photo, then the layer editor. */
    private val templateLauncher = registerForActivityResult(a1_2(2), AssetPickerResultHandler(this, 0))

    /** The camera: a photo taken into cameraFile is picked like an asset of the grid. */
    private val cameraCaptureLauncher = registerForActivityResult(a1_2(2), AssetPickerResultHandler(this, 2))

    /** Routes the states of a picked image to their screens (see PickerNavigator). */
    val selectionViewModel = lazy { PickerNavigator(this, viewModel, false, templateLauncher) }

    /** Opens the camera to take a photo into a new file of the app's cache. */
    fun openCamera() {
        val file = File(File(cacheDir, "camera").apply { mkdirs() }, "camera_${System.currentTimeMillis()}.jpg")
        viewModel.cameraFile = file
        val output = FileProvider.getUriForFile(this, "$packageName.picker.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            cameraCaptureLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // No camera app: nothing is taken.
            viewModel.cameraFile = null
        }
    }

    /**
     * Ends multiple selection: the chosen assets go back to the caller, the first as the result's
     * data and all of them in its clip data; the collage's picks open the collage.
     */
    fun finishSelection() {
        val uris = viewModel.cameraPhotoState.value.filterIsInstance<MediaAsset>().map { it.uri }
        if (uris.isEmpty()) return
        val clip = ClipData.newRawUri(null, uris.first())
        uris.drop(1).forEach { clip.addItem(ClipData.Item(it)) }
        val intent = Intent().apply {
            data = uris.first()
            clipData = clip
        }
        setResult(RESULT_OK, intent)
        if (viewModel.getConfig().service == "photo_collage") {
            startActivity(Intent(intent).setClass(this, PhotoCollageActivity::class.java).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
        finish()
    }
}
