package bitmaputil

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

/** Loads the mask images that the backend gives for a remove-text scan. */
object MaskDecoder {

    /** The mask image at the address [mask] as a software bitmap, or null when it can't be loaded. */
    suspend fun decode(context: Context, mask: String): Bitmap? {
        val request = ImageRequest.Builder(context).data(mask).allowHardware(false).build()
        val result = context.imageLoader.execute(request)
        return (result as? SuccessResult)?.drawable?.toBitmap()
    }
}
