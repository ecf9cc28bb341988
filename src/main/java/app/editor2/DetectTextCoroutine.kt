package app.editor2

import android.graphics.Bitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import logging.Logger

/**
 * Step of ScanTextCoroutine: looks for text in [bitmap] on the device and keeps what it found as
 * the scan's scannedText.
 */
class DetectTextCoroutine(private val bitmap: Bitmap?, private val viewModel: EditorViewModel) {

    /** True when text was found; no image, or a recognizer failure, finds none. */
    suspend operator fun invoke(): Boolean {
        if (bitmap == null) return false
        val text = try {
            TextDetector.recognize(bitmap)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.tree.error(e)
            return false
        }
        viewModel.scanTextState.update { it.copy(scannedText = text) }
        return text.isNotBlank()
    }
}
