/* A Coil ImageRequest.Listener that tells a load callback (kind 21: the editor preview) how its load ended. */
package loadlisteners

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import previewcallbacks.LoadCallback

class RequestListenerAdapter(private val callback: LoadCallback, private val kind: Int) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) = callback.onLoaded(true)

    override fun onError(request: ImageRequest, result: ErrorResult) = callback.onLoaded(false)
}
