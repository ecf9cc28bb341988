package app.enhance.ui

import android.view.View
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import app.network.interceptors.RequestStage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

// The five jobs EnhanceLaunchLambda starts on the image-enhance screen while it is STARTED.

/** Shows the loading dialog while the image is enhanced, titled by how far the request is. */
class LoadLambda(private val activity: EnhanceImageActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.enhanceViewModel
        combine(viewModel.loading, viewModel.requestStage) { loading, stage -> loading to stage }.collect { (loading, stage) ->
            if (loading == null) {
                activity.dismissLoadingDialog()
            } else {
                activity.binding.retryButton.visibility = View.GONE
                val title = when (stage) {
                    RequestStage.PRIMARY -> activity.getString(R.string.enhance_uploading)
                    RequestStage.SECONDARY -> activity.getString(R.string.enhance_downloading)
                    null -> ""
                }
                activity.showLoadingDialog(title)
            }
        }
    }
}

/** Shows the image before enhancing and the chosen model's result, and which model is chosen. */
class ObserveLambda(private val activity: EnhanceImageActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.enhanceViewModel
        combine(viewModel.source, viewModel.results, viewModel.selectedModel) { source, results, model ->
            Triple(source, results, model)
        }.collect { (source, results, model) ->
            val binding = activity.binding
            binding.beforeImage.setImageBitmap(source)
            binding.afterImage.setImageBitmap(results.getOrNull(model))
            binding.firstModelButton.isSelected = model == 0
            binding.secondModelButton.isSelected = model == 1
        }
    }
}

/** Lists the faces found, and offers premium when there are faces a free user can't have. */
class CollectLambda(private val activity: EnhanceImageActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.enhanceViewModel
        combine(viewModel.faces, viewModel.selectedFace) { faces, picked -> faces to picked }.collect { (faces, picked) ->
            activity.showFaces(faces, picked)
        }
    }
}

/** Marks the active zoom factor: its button is disabled, the other enabled. */
class UpdateLambda(private val activity: EnhanceImageActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.enhanceViewModel.zoomFactor.collect { factor ->
            activity.binding.zoom2Button.isEnabled = factor != 2
            activity.binding.zoom4Button.isEnabled = factor != 4
        }
    }
}

/** Shows a failed backend call (ApiLaunchLambda) and offers to try again. */
class ErrorLambda(private val activity: EnhanceImageActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        activity.enhanceViewModel.apiErrors.collect {
            activity.binding.retryButton.visibility = View.VISIBLE
            (ApiLaunchLambda(activity, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
        }
    }
}
