package cx

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity
import kotlinx.coroutines.launch

/** After each brush stroke (kind 5): the view model keeps the new mask and the buttons follow. */
class BrushChangeListener(
    private val activity: SnapBgRemoveBackgroundMainEditorActivity,
    private val kind: Int,
) : (Bitmap) -> Unit {
    override fun invoke(mask: Bitmap) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { viewModel.processBitmap(mask) }
        activity.updateButtonStates()
    }
}
