package ixvelio.app.remove.screen.video.picker

import ads.AdSession
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.BaseActivity
import app.ui.bindings.ImagePickerBinding
import garrinia.ProviderFunction
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.showAlbumList
import kotlinx.coroutines.launch
import media.MediaAsset
import org.koin.android.ext.android.get

/**
 * The legacy video picker: the device's videos by album. BaseActivity opens it with the "service"
 * extra and the next screen's intent as "NEXT_INTENT"; the chosen video starts that screen as its
 * data, and the picker closes.
 */
class VideoPickerActivity : BaseActivity() {
    override val viewModel: VideoPickerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ProviderFunction(this, 20)() as VideoPickerViewModel
    }

    /** The video access; built here because it registers its request before the screen starts. */
    private val videoPicker = VideoPickerCallback(this)

    lateinit var binding: ImagePickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImagePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        get<AdSession>().showBanner(binding.adView)

        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.selectedAlbumLayout.setOnClickListener { showAlbums(binding.albumLayout.visibility != View.VISIBLE) }
        binding.permissionLayout.setOnClickListener { videoPicker.pickVideo(::onAccessChecked, true) }
        binding.galleryList.layoutManager = GridLayoutManager(this, 3)
        binding.galleryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })

        lifecycleScope.launch {
            viewModel.uiModel.collect { model ->
                binding.titleText.text = model.selectedAlbum?.name ?: getString(R.string.video_picker_title)
                showAlbumList(binding.albumList, model) { chosen ->
                    viewModel.selectAlbum(chosen)
                    showAlbums(false)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.videos.collect { videos ->
                binding.galleryList.withModels { videos.forEach { add(PickerVideoModel(it, ::onVideoClick)) } }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Access can change while the screen is hidden, so it is read again on every start.
        videoPicker.pickVideo(::onAccessChecked, true)
    }

    private fun onAccessChecked(allowed: Boolean) {
        binding.permissionLayout.visibility = if (allowed) View.GONE else View.VISIBLE
        if (allowed) viewModel.loadAlbums()
    }

    private fun showAlbums(show: Boolean) {
        binding.albumLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.toggleIcon.rotation = if (show) 180f else 0f
    }

    private fun onVideoClick(video: MediaAsset) {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Intent>("NEXT_INTENT")?.let { startActivity(Intent(it).setData(video.uri)) }
        finish()
    }
}
