package ixvelio.app.remove.screen.removeobj.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.navigation.findNavController
import app.editor.BaseActivity
import app.editor.nav.SuperEraseViewModel
import app.editor.nav.ToEditorDirections
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.ImagePickerCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Super erase's onboarding: a sample image whose objects the backend finds (editor) and erases
 * (result). Its view model is shared with both screens.
 */
class SuperEraseOnboardingActivity : BaseActivity() {
    override val viewModel: SuperEraseViewModel by viewModel()

    /** The photo-access helper of the result screen; built before the activity starts. */
    val imagePickerCallback = ImagePickerCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_erase_onboarding)
        ActivityCompat.requireViewById<View>(this, R.id.super_erase_try_sample)
            .setOnClickListener { findNavController(R.id.super_erase_container).navigate(ToEditorDirections(0)) }
    }

}
