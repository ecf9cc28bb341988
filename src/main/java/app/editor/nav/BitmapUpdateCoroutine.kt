/*
 * Pushes a result state into the fragment's views: non-null bitmaps replace the result and mask
 * images, and a set isSaved flag shows the saved-image dialog.
 */
package app.editor.nav

import android.widget.ImageView
import androidx.core.os.bundleOf
import app.dialog.SavedImageDialog
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.removeobj.onboarding.SuperEraseResultFragment

suspend fun BitmapUpdateCoroutine(
    fragment: SuperEraseResultFragment,
    value: ResultImagesState
) {
    value.bitmap?.let { (fragment.binding.resultImage as ImageView).setImageBitmap(it) }
    value.maskBitmap?.let { (fragment.binding.maskImage as ImageView).setImageBitmap(it) }
    if (value.isSaved) {
        val childFragmentManager = fragment.childFragmentManager
        val title = fragment.getString(R.string.popup_saved_image_title)
        val dialog = SavedImageDialog()
        dialog.arguments = bundleOf("bundle_title" to title)
        dialog.show(childFragmentManager, null)
        // Clearing isSaved emits a new state, so the next pass redraws the images but shows no
        // second dialog.
        fragment.viewModel.stateFlow.update { state ->
            state.copy(isSaved = false)
        }
    }
}
