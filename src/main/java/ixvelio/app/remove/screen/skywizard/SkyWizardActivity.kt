package ixvelio.app.remove.screen.skywizard

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.editor.BaseActivity
import app.editor.SkyStateHost
import app.editor.collectSkyStateFlow
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.databinding.ActivitySkyWizardBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sky wizard screen. The picker opens it with the chosen photo as the "uri" extra: the photo's
 * sky is replaced by the chosen one, the photo is tinted after it, and Save composes and saves the
 * result.
 */
class SkyWizardActivity : BaseActivity(), SkyStateHost {
    override val viewModel: SkyWizardViewModel by viewModel()

    lateinit var binding: ActivitySkyWizardBinding
        private set

    private val skyViews = HashMap<PhotoBackground, ImageView>()
    private var shownResult: Uri? = null
    private var loadingShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySkyWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isSampleImage = intent.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false)
        binding.backButton.setOnClickListener { finish() }
        binding.saveButton.setOnClickListener { viewModel.save() }

        IntentCompat.getParcelableExtra(intent, "uri", Uri::class.java)?.let { viewModel.loadPhoto(it) }
        lifecycleScope.launch { showSkies() }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { collectSkyStateFlow() } }
    }

    /** Adds a tile for each bundled sky; a tap chooses it. */
    private suspend fun showSkies() {
        val size = (80 * resources.displayMetrics.density).toInt()
        for (sky in viewModel.skies) {
            val image = withContext(Dispatchers.IO) {
                assets.open(sky.url.removePrefix("file:///android_asset/")).use { BitmapFactory.decodeStream(it) }
            } ?: continue
            val view = ImageView(this).apply {
                contentDescription = sky.name
                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(size / 20, size / 20, size / 20, size / 20)
                setImageDrawable(BitmapDrawable(resources, image))
                setOnClickListener { viewModel.selectSky(sky, drawable) }
            }
            skyViews[sky] = view
            binding.skies.addView(view, LinearLayout.LayoutParams(size, size))
        }
        onSkyState(viewModel.state.value)
    }

    /** Shows [state]: the saved result or the photo, the tint, the chosen sky and a save in progress. */
    override suspend fun onSkyState(state: Any?) {
        val sky = state as? SkyWizardState ?: return
        if ((sky.progress != null) != loadingShown) {
            loadingShown = sky.progress != null
            if (loadingShown) showLoading() else dismissLoadingDialog()
        }
        val result = sky.resultUri
        val shown = result?.path?.let { path -> withContext(Dispatchers.IO) { BitmapFactory.decodeFile(path) } }
        binding.preview.setImageBitmap(shown ?: sky.baseBitmap)
        binding.tint.setBackgroundColor(sky.tintColor ?: Color.TRANSPARENT)
        skyViews.forEach { (background, view) ->
            view.background = if (background == sky.photoBackground) {
                GradientDrawable().apply { setStroke(view.paddingLeft, Color.parseColor("#4014EF")) }
            } else {
                null
            }
        }
        if (result != null && result != shownResult) {
            shownResult = result
            showSavedImageDialog(SaveImageResult(result, contentUri(result)), ::share)
        }
    }

    /** The saved file as a content uri that other apps may read. */
    private fun contentUri(file: Uri): Uri? =
        runCatching { FileProvider.getUriForFile(this, FILE_AUTHORITY, File(file.path!!)) }.getOrNull()

    /** Shares the saved image, through [app] when it is named, else through the share sheet. */
    private fun share(app: String, result: SaveImageResult?) {
        val uri = result?.savedUri ?: return
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (app.isNotEmpty()) send.setPackage(app)
        startActivity(if (app.isEmpty()) Intent.createChooser(send, null) else send)
    }

    companion object {
        private const val FILE_AUTHORITY = "ixvelio.app.remove.picker.fileprovider"
    }
}
