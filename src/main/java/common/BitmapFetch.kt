package common

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import java.io.IOException

/**
 * The image at [uri] (a file, content or web address) as a software bitmap at its full size; throws
 * IOException when it can't be loaded.
 */
suspend fun fetchBitmap(context: Context, uri: Uri): Bitmap {
    val request = ImageRequest.Builder(context).data(uri).allowHardware(false).size(Size.ORIGINAL).build()
    return when (val result = context.imageLoader.execute(request)) {
        is SuccessResult -> result.drawable.toBitmap()
        is ErrorResult -> throw IOException("The image could not be loaded: $uri", result.throwable)
    }
}
