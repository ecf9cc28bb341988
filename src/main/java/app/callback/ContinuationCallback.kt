package app.callback

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** An image request's listener (kind 3) that resumes [continuation] with the drawable, or null on error. */
class ContinuationCallback(
    private val continuation: Continuation<Any?>,
    private val cancellable: Any?,
    private val kind: Int,
) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) = continuation.resume(result.drawable)
    override fun onError(request: ImageRequest, result: ErrorResult) = continuation.resume(null)
}
