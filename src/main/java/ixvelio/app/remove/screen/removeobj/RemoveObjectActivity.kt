package ixvelio.app.remove.screen.removeobj

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import app.editor.BaseActivity
import app.editor.nav.ObjectEraseViewModel
import app.editor.nav.SuperEraseViewModel
import app.editor.nav.saveImage
import app.editor.nav.scan
import hx.PreferenceHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.screen.base.FinishErrorState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lambdas.SwitchLambda
import org.koin.androidx.viewmodel.ext.android.viewModel
import removeobject.OnboardingController
import sv.RemoveObjectViewModel

/**
 * Removes unwanted objects from a photo. The picker (or the editor's tools) opens it with the photo
 * as the "uri" extra. Super erase finds the objects on the picture (SuperEraseViewModel's scan); the
 * chosen one is erased through the backend (ObjectEraseViewModel); Save writes the picture into the
 * gallery, shows the save dialog, and hands it back to the editor when the editor opened the screen.
 * The super-erase onboarding shows over it once.
 */
class RemoveObjectActivity : BaseActivity() {
    override val viewModel: RemoveObjectViewModel by viewModel()
    val scanViewModel: SuperEraseViewModel by viewModel()
    val eraseViewModel: ObjectEraseViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remove_object)
        ActivityCompat.requireViewById<View>(this, R.id.remove_object_back).setOnClickListener { finish() }
        ActivityCompat.requireViewById<View>(this, R.id.remove_object_save).setOnClickListener { save() }
        val uri = IntentCompat.getParcelableExtra(intent, "uri", Uri::class.java)
        if (savedInstanceState == null && uri != null) lifecycleScope.launch {
            // A photo that can't be read is told in the error dialog, after which the screen closes.
            val photo = viewModel.open(uri) ?: return@launch handleError(FinishErrorState())
            eraseViewModel.stateFlow.update { it.copy(bitmap = photo, maskBitmap = null) }
        }
        PreferenceHelper.repeatOnStarted(this) {
            launch { scanViewModel.eventFlow.collect(::handleError) }
            eraseViewModel.eventFlow.collect(::handleError)
        }
        lifecycleScope.launch {
            // Each time super erase turns on, the picture as it is now is scanned.
            viewModel.superErase.collect { on ->
                val picture = eraseViewModel.stateFlow.value.bitmap
                if (on && picture != null) {
                    scanViewModel.detectionRepository.image = picture
                    scanViewModel.scan(0)
                }
            }
        }
        if (!PreferenceHelper.getBoolean(this, ONBOARDING_SHOWN, false)) {
            val root = ActivityCompat.requireViewById<ViewGroup>(this, R.id.remove_object_root)
            val overlay = layoutInflater.inflate(R.layout.layout_remove_object_onboarding, root, false)
            root.addView(overlay)
            SwitchLambda(18, OnboardingController(overlay), this).invoke(overlay)
            PreferenceHelper.putBoolean(this, ONBOARDING_SHOWN, true)
        }
    }

    /** Saves the picture; the editor that opened this screen takes it back as its new image. */
    private fun save() {
        val picture = eraseViewModel.stateFlow.value.bitmap ?: return
        lifecycleScope.launch {
            val saved = eraseViewModel.saveImage(picture) ?: return@launch
            setResult(RESULT_OK, Intent().putExtra("uri", saved).putExtra("service", "remove_object"))
            showSavedImageDialog(SaveImageResult(null, saved), ::share)
        }
    }

    /** Shares the saved picture, through [app] when it is named, else through the share sheet. */
    private fun share(app: String, result: SaveImageResult?) {
        val uri = result?.savedUri ?: return
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (app.isNotEmpty()) send.setPackage(app)
        startActivity(if (app.isEmpty()) Intent.createChooser(send, null) else send)
    }

    companion object {
        /** Whether the super-erase onboarding has shown over this screen. */
        const val ONBOARDING_SHOWN = "IS_REMOVE_OBJECT_SUPER_ERASE_ONBOARDING_SHOWN"
    }
}
