package ixvelio.app.remove.screen.aistyle

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.editor.BaseActivity
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R
import ixvelio.app.remove.data.SaveImageResult
import java.io.File
import kotlinx.coroutines.launch

/**
 * The screen the AI style tools share. The picker opens it with the chosen photo as the "uri" extra: it
 * shows the photo and the tool's styles; a chosen style has the backend make the photo in it, the result
 * shows in its place, and Save saves it and shows the save dialog.
 */
abstract class AiStyleActivity : BaseActivity() {
    /** The tool's service key, as the picker and the backend name it. */
    abstract val service: String

    abstract val titleRes: Int

    /** The call that lists the tool's styles; null for a tool without styles. */
    open val styleCall: StyleCall? = { getStyles(service) }

    /** The controller of the style tiles, where the tool lists its styles with one. */
    open val styleController: StyleTilesController? = null

    val job: AiStyleJob by lazy { viewModel.aiStyleJob(service) }

    lateinit var preview: ImageView
    lateinit var panel: FrameLayout
    lateinit var styles: EpoxyRecyclerView
    lateinit var saveButton: Button
    private var shownSave: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_style)
        requireViewById<TextView>(R.id.ai_style_title).setText(titleRes)
        requireViewById<View>(R.id.ai_style_back).setOnClickListener { finish() }
        preview = requireViewById(R.id.ai_style_preview)
        panel = requireViewById(R.id.ai_style_panel)
        styles = requireViewById(R.id.ai_style_styles)
        saveButton = requireViewById(R.id.ai_style_save)
        saveButton.setOnClickListener { job.save() }
        styleController?.let { controller ->
            controller.onClick = { job.transform(it.styleId) }
            styles.setController(controller)
        }
        IntentCompat.getParcelableExtra(intent, "uri", Uri::class.java)?.let { job.load(it, styleCall) }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { job.state.collect(::render) } }
    }

    /** Shows [state]: the result or the photo, the styles, and the save dialog once for each save. */
    open fun render(state: AiStyleState) {
        preview.setImageBitmap(state.result ?: state.photo)
        saveButton.isEnabled = state.result != null
        styles.visibility = if (state.styles.isEmpty()) View.GONE else View.VISIBLE
        styleController?.show(state)
        val saved = state.savedUri
        if (saved != null && saved != shownSave) {
            shownSave = saved
            val contentUri = runCatching { FileProvider.getUriForFile(this, FILE_AUTHORITY, File(saved.path!!)) }.getOrNull()
            showSavedImageDialog(SaveImageResult(saved, contentUri), ::share)
        }
    }

    /** Shares the saved image, through [app] when it is named, else through the share sheet. */
    private fun share(app: String, result: SaveImageResult?) {
        val send = Intent(Intent.ACTION_SEND).setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, result?.savedUri ?: return)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(if (app.isEmpty()) Intent.createChooser(send, null) else send.setPackage(app))
    }

    companion object {
        private const val FILE_AUTHORITY = "ixvelio.app.remove.picker.fileprovider"
    }
}
