package app.editor2

import androidx.annotation.StringRes
import common.MaskState

/**
 * The remove-text scan as the editor shows it: the message on screen, the text found on the device
 * and by the backend, the mask that covers it, and isOffline, set when the scan could not
 * reach the backend (offline, or a failed call).
 */
data class ScanTextState(
    @StringRes val message: Int? = null,
    val isOffline: Boolean = false,
    val maskState: MaskState? = null,
    val scannedText: String? = null,
)

/** What a finished remove-text scan found. */
enum class ScanResult {
    NO_TEXT_DETECTED,
    SUGGESTION_FOUND,
}

/** The mask of a scan that found no text. */
val emptyMaskState: MaskState = ScannedMask(maskBitmap = null, mask = null)

/** The remove-text scan's backend call, with the image that [processor] loaded for the scan. */
class ScanTextRepository(private val store: data.LocalStore, private val processor: EditorImageProcessor) {
    suspend fun detectText(text: String?) = store.detectText(text, processor.getScanBitmap())
}
