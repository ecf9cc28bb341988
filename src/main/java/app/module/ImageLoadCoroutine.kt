/*
 * Fills in renderer-dependent settings on an image request, runs it on the renderer's loader, and
 * turns the outcome into an image state. The settings are the target, size, scale and precision,
 * and any drawable the loader returns is passed through installDrawable.
 */
package app.module

import androidx.compose.ui.layout.ContentScale
import app.module.ErrorResult
import coil.request.ImageRequest
import app.module.SuccessResult
import coil.size.Precision
import coil.size.Scale
import resolvers.PainterSizeResolver
import targets.PainterTarget

class ImageLoadCoroutine(
    private val renderer: ImageRenderer
) : suspend (ImageRequest) -> ImageState {

    override suspend fun invoke(request: ImageRequest): ImageState {
        val imgRenderer: ImageRenderer = renderer
        val imageLoader = imgRenderer.imageLoader
        // Fill in what the request leaves undefined before executing it
        val updatedRequest = request.newBuilder().apply {
            // The target is always replaced, even when the request defines its own.
            target(PainterTarget(imgRenderer, 4))
            if (request.defined.sizeResolver == null) {
                size(PainterSizeResolver(imgRenderer))
            }
            if (request.defined.scale == null) {
                scale(
                    when (imgRenderer.contentScale) {
                        // For example, ContentScale.Crop maps to Scale.FILL, while Fit and Inside
                        // map to Scale.FIT.
                        ContentScale.Fit, ContentScale.Inside -> Scale.FIT
                        else -> Scale.FILL
                    }
                )
            }
            // Only an explicitly exact precision is kept, and every other value becomes INEXACT.
            if (request.defined.precision != Precision.EXACT) {
                precision(Precision.INEXACT)
            }
        }.build()
        val requestResult = imageLoader.execute(updatedRequest)

        return with(imgRenderer) {
            // An error without a drawable gives an ErrorState with a null painter.
            when (requestResult) {
                is SuccessResult -> SuccessState(installDrawable(requestResult.drawable), requestResult)
                is ErrorResult -> ErrorState(requestResult.drawable?.let { installDrawable(it) }, requestResult)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
