/*
 * Applies results returned to the background generation activity: a new aspect ratio from the
 * resize sheet, or the return from an activity launched for result. Both paths start suspend work
 * on the view model's scope, so that work is not tied to this listener.
 */
package ixvelio.app.remove.snapbg.screen.backgroundgeneration

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import hx.PreferenceHelper
import ixvelio.app.remove.snapbg.data.template.AspectRatio

class ResizeResultListener(
    private val activity: BackgroundGenerationActivity
) : ActivityResultCallback<ActivityResult>,
    FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {

        val aspectRatio = result.getParcelable<AspectRatio>("data")
        if (aspectRatio != null) {
            val viewModel = activity.viewModel
            // The ratio is stored before the reload starts so the reload uses it; a bundle without
            // data changes nothing.
            viewModel.aspectRatio = aspectRatio
            viewModel.viewModelScope.launch { viewModel.reloadTemplates() }
        }

    }

    /**
     * The result itself is ignored; pro status is refreshed only when the preference already
     * reports pro.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (PreferenceHelper.isPro()) {
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch { viewModel.refreshProStatus() }
        }
    }
}
