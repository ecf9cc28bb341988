package ixvelio.app.remove.screen.picker

import ads.AdSession
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.editor.BaseActivity
import app.remove.model.SnapImage
import app.ui.bindings.ImagePickerBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pickup.PickupImageState
import util.shouldInform

/**
 * The image picker: the photos of the device by album. A picked photo goes back to the caller
 * when the extra "SHOULD_SEND_RESULT" is true; otherwise it is prepared for the service named by
 * the extra "FEATURE" and that service's screen opens (see PickerNavigator), closing the picker.
 */
class ImagePickerActivity : BaseActivity() {

    override val viewModel: SimpleImagePickerViewModel by viewModel()

    /** Prepares the picked photo for the feature. */
    private val imagePicker: ImagePickerViewModel by inject()

    /** The photo access; built here because it registers its request before the screen starts. */
    val pickerState = ImagePickerCallback(this)

    private val navigator by lazy { PickerNavigator(this, imagePicker, false, null) }

    lateinit var binding: ImagePickerBinding

    private val feature: String
        get() = intent.getStringExtra("FEATURE") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImagePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        get<AdSession>().showBanner(binding.adView)

        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.selectedAlbumLayout.setOnClickListener { showAlbums(binding.albumLayout.visibility != View.VISIBLE) }
        binding.permissionLayout.setOnClickListener {
            if (pickerState.status.value == PermissionRequired) {
                pickerState.pickImage({ allowed -> onAccessChecked(allowed) }, true)
            } else {
                pickerState.showPermissionSheet()
            }
        }
        binding.galleryList.layoutManager = GridLayoutManager(this, 3)

        lifecycleScope.launch {
            viewModel.uiModel.collect { model ->
                binding.titleText.text = model.selectedAlbum?.name ?: getString(ixvelio.app.remove.R.string.picker_all_photos)
                showAlbumList(binding.albumList, model) { chosen ->
                    viewModel.selectAlbum(chosen)
                    showAlbums(false)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.images.collect { images ->
                binding.galleryList.withModels {
                    images.forEach { image -> add(PickerImageModel(image, ::onImageClick)) }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                imagePicker.eventFlow().collect { state ->
                    navigator.handleState(state)
                    // Once the picked photo's screen has opened, the picker closes; an unknown
                    // feature's update prompt keeps it open.
                    if (state is PickupImageState.Success && navigator.screenStarted) finish()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Access can change while the screen is hidden, so it is read again on every start.
        shouldInform(false)
        pickerState.pickImage({ allowed -> onAccessChecked(allowed) }, true)
    }

    private fun onAccessChecked(allowed: Boolean) {
        binding.permissionLayout.visibility =
            if (pickerState.status.value == PermissionGranted) View.GONE else View.VISIBLE
        if (allowed) viewModel.loadAlbums()
    }

    private fun showAlbums(show: Boolean) {
        binding.albumLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.toggleIcon.rotation = if (show) 180f else 0f
    }

    private fun onImageClick(image: SnapImage) {
        if (intent.getBooleanExtra("SHOULD_SEND_RESULT", false)) {
            setResult(RESULT_OK, Intent().setData(image.uri))
            finish()
        } else {
            imagePicker.process(image.uri, feature)
        }
    }
}
