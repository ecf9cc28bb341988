package ixvelio.app.remove.screen.removebg

import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import app.editor.BaseActivity
import hx.PreferenceHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import kotlinx.coroutines.flow.filterNotNull
import layers.LayerEditorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import removebg.RemoveBgViewModel

/**
 * The remove-background screen. The picker opens it with the chosen image as the "uri" extra: the
 * backend cuts its subject out, the editor fragment refines the mask, and the saved result goes on
 * to the photo editor.
 */
class RemoveBackgroundActivity : BaseActivity() {
    private val removeBgViewModel: RemoveBgViewModel by viewModel()
    private val layerEditorViewModel: LayerEditorViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.remove_bg_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.remove_bg_container, RemoveBackgroundMainEditorFragment())
                .commit()
        }
        intent.getParcelableExtra<Uri>("uri")?.let(removeBgViewModel::start)
        PreferenceHelper.repeatOnStarted(this) {
            layerEditorViewModel.removeBackgroundItem.filterNotNull().collect { item ->
                layerEditorViewModel.removeBackgroundItem.value = null
                MainEditorActivity.start(this@RemoveBackgroundActivity, item.resultUri, "remove_background", isSampleImage)
                finish()
            }
        }
    }
}
