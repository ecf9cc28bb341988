/*
 * Builds the crop screen on its view model: option taps go through EventLambda case 24 and Done
 * calls crop, while collectors redraw the preview, Done and the option colours from the image and
 * state, show the message on failure, and hand on the first saved picture.
 */
package ixvelio.app.remove.screen.crop

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.auth.EventLambda
import callbacks.HostCallback
import garrinia.ProviderFunction
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.MainEditorActivity
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The crop screen. The picker opens it with the chosen image as the "uri" extra; it shows the
 * picture with the crop options (turn, mirror, a frame ratio) and Done crops it. Opened for a result
 * (the editor's tools) it answers with the cropped picture as "uri"; otherwise the editor opens on it.
 */
class CropActivity : AppCompatActivity() {
    /**
     * An unsynchronized lazy, and it is only read on the main thread, in onCreate and in
     * lifecycleScope collectors.
     */
    val viewModel: CropViewModel by lazy(LazyThreadSafetyMode.NONE) { ProviderFunction(this, 15)() as CropViewModel }

    private val options = listOf(RotateOption, FlipOption, RatioOption(0, 0), RatioOption(1, 1), RatioOption(4, 5), RatioOption(16, 9))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        val preview = requireViewById<CropPreviewView>(R.id.crop_preview)
        val done = requireViewById<TextView>(R.id.crop_done_button)
        requireViewById<View>(R.id.crop_back_button).setOnClickListener { finish() }
        done.setOnClickListener {
            // Disabled so a second tap can't start another crop; only a new image or state
            // emission enables it again.
            done.isEnabled = false
            viewModel.crop()
        }
        val onOption = EventLambda(HostCallback(this), 24)
        val optionRow = requireViewById<LinearLayout>(R.id.crop_options)
        // Keeps each option's view in list order so the collector can recolour it; a width of 0
        // with weight 1 splits the row equally.
        val optionViews = options.associateWith { option ->
            TextView(this).apply {
                text = label(option)
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
                setOnClickListener { onOption(option) }
                optionRow.addView(this, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(4, 0, 4, 0) })
            }
        }

        // A missing extra gives null, which load reports as failed; load ignores the call once it
        // holds an image.
        viewModel.load(IntentCompat.getParcelableExtra(intent, "uri", Uri::class.java))
        lifecycleScope.launch {
            // Emits once both flows have values and again on each change; options match by
            // equality, so none is marked while selectedOption is null.
            viewModel.image.combine(viewModel.uiState) { image, state -> image to state }.collect { (image, state) ->
                preview.show(image, state)
                done.isEnabled = image != null
                optionViews.forEach { (option, view) ->
                    val selected = option == state.selectedOption
                    view.setBackgroundColor(if (selected) Color.parseColor("#4014EF") else Color.parseColor("#FFE8EAF2"))
                    view.setTextColor(if (selected) Color.WHITE else Color.parseColor("#FF1E2A4A"))
                }
            }
        }
        lifecycleScope.launch { viewModel.failed.collect { requireViewById<TextView>(R.id.crop_message).isVisible = it } }
        // Skips the initial null, so handOn runs only with a saved picture.
        lifecycleScope.launch { viewModel.result.filterNotNull().collect(::handOn) }
    }

    /**
     * A ratio with a width above 0 shows its numbers, for example RatioOption(16, 9) gives "16:9".
     */
    private fun label(option: CropOption): String = when (option) {
        RotateOption -> getString(R.string.crop_rotate)
        FlipOption -> getString(R.string.crop_flip)
        is RatioOption -> if (option.width > 0) "${option.width}:${option.height}" else getString(R.string.crop_free)
    }

    /** The editor's tools wait for the result; from the picker, the editor opens on the cropped picture. */
    private fun handOn(cropped: Uri) {
        // callingActivity is set only when this screen was started for a result; otherwise the
        // sample flag is passed on, false if absent.
        if (callingActivity != null) {
            setResult(RESULT_OK, Intent().putExtra("uri", cropped).putExtra("service", "crop"))
        } else {
            MainEditorActivity.start(this, cropped, "crop", intent.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false))
        }
        finish()
    }
}
