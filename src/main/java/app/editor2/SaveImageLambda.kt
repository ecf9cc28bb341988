/*
 * Saves the edited image. On the IO dispatcher it loads the filtered or original image under a
 * size cap, draws the optional overlay on top, and writes the result in a format picked from the
 * source path. The loading state is set before this work and cleared after it. A successful save
 * goes to overlayState; a null from loading or saving shows an error dialog.
 */
package app.editor2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import hx.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import config.AppConfig
import ixvelio.app.remove.screen.base.DialogErrorState as ErrorState
import ou.ProcessingState as LoadingState

suspend fun EditorViewModel.saveImage(inPaintBitmap: Bitmap?) {
    // ProcessingState(true) shows the loading dialog and ProcessingState(false) closes it.
    uiState.update { LoadingState(true) }
    val result = withContext(Dispatchers.IO) {
        val lutUri = this@saveImage.resolveLutUri()
        // Uses the filter result when resolveLutUri gives one, otherwise the editing URI.
        val sourceUri = lutUri ?: editorState.value.editingUri
        // Premium users get no size cap; others get the configured high dimension, or 1920 if it
        // is unset.
        val maxDim = if (PreferenceHelper.isPremium()) {
            Int.MAX_VALUE
        } else {
            AppConfig.getConfig().highDimension ?: 1920
        }

        // A failed load returns null from the block, which leads to the error path below.
        var baseBitmap = imageRepository.loadBitmap(sourceUri, maxDim) ?: return@withContext null

        // Draw the overlay, scaled to the source size, on top of the source image
        inPaintBitmap?.let { mask ->
            imageRepository.scaleBitmap(mask, maxOf(baseBitmap.width, baseBitmap.height))?.let { scaledMask ->
                val config = baseBitmap.config ?: Bitmap.Config.ARGB_8888
                // The output keeps the base image's size, and both layers are drawn from the
                // top-left corner.
                val output = Bitmap.createBitmap(baseBitmap.width, baseBitmap.height, config)
                val paint = Paint()
                val canvas = Canvas(output)
                canvas.drawBitmap(baseBitmap, 0f, 0f, paint)
                canvas.drawBitmap(scaledMask, 0f, 0f, paint)
                baseBitmap = output
            }
        }

        val uriString = sourceUri.toString()
        // Only a path ending in lowercase .png keeps PNG. For example, img.png is saved as PNG,
        // while img.PNG or img.webp becomes JPEG.
        val format = if (uriString.endsWith(".png")) {
            Bitmap.CompressFormat.PNG
        } else {
            Bitmap.CompressFormat.JPEG
        }
        imageRepository.saveBitmap(baseBitmap, null, format, saveFlag.value)
    }

    if (result != null) {
        overlayState.update { SaveResultState(result, true) }
    } else {
        showError(ErrorState())
    }

    // Runs after both the success and the error path, so the loading dialog always closes.
    uiState.update { LoadingState(false) }
}
