/*
 * Runs the remove-text scan, reporting progress and outcome through scanTextState (message,
 * offline flag, text, mask) and scanResultState. It shows a scanning message, loads the editing
 * image for scanning and runs DetectTextCoroutine, both on the IO dispatcher. A negative detection
 * ends with NO_TEXT_DETECTED and makes no network call. Otherwise, when a network is available,
 * the text is sent to textRepository and the returned mask is stored. No network or a server error
 * clears the message and sets isOffline.
 */
package app.editor2

import bitmaputil.MaskDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import tracking.ToolType
import utils.AppUtils

class ScanTextCoroutine(private val viewModel: EditorViewModel) {
    suspend operator fun invoke() {
        val scanTextState = viewModel.scanTextState
        val scanResultState = viewModel.scanResultState
        scanTextState.update {
            // isOffline is reset here and set to true only on the offline and
            // server-error paths.
            it.copy(message = R.string.remove_text_scanning_message, isOffline = false)
        }
        val uriForScan = viewModel.editorState.value.editingUri
        withContext(Dispatchers.IO) {
            // The load finishes before getScanBitmap below is read.
            LoadScanImageCoroutine(viewModel, uriForScan)()
        }
        val processedBitmap = viewModel.imageProcessor.getScanBitmap()
        val result = withContext(Dispatchers.IO) {
            DetectTextCoroutine(processedBitmap, viewModel)()
        }
        // A false result clears the mask and message and reports NO_TEXT_DETECTED without any
        // network request.
        if (!result) {
            scanTextState.update {
                it.copy(maskState = emptyMaskState, message = null)
            }
            scanResultState.update { ScanResult.NO_TEXT_DETECTED }
            return
        }
        // The network check comes after detection, so an offline user whose image has no detected
        // text still gets NO_TEXT_DETECTED rather than the offline state.
        if (!AppUtils.isNetworkAvailable(viewModel.context)) {
            scanTextState.update {
                it.copy(message = null, isOffline = true)
            }
            return
        }
        // The text sent is whatever scanTextState holds at this point.
        val scannedText = scanTextState.value.scannedText
        val scanResult =
            withContext(Dispatchers.IO) {
                viewModel.textRepository.detectText(scannedText)
            }
        when (scanResult) {
            is CustomResult.Success -> {
                val scanData = scanResult.data
                val maskState =
                    if (scanData.hasText) {
                        ScannedMask(
                            maskBitmap = scanData.mask?.takeIf(
                                String::isNotEmpty
                            )?.let {
                                MaskDecoder.decode(viewModel.context, it)
                            },
                            mask = scanData.mask
                        )
                    } else {
                        emptyMaskState
                    }
                scanTextState.update {
                    it.copy(
                        scannedText = scanData.text,
                        maskState = maskState,
                        message = null
                    )
                }
                scanResultState.update {
                    // hasText alone decides between SUGGESTION_FOUND and NO_TEXT_DETECTED.
                    if (scanData.hasText) ScanResult.SUGGESTION_FOUND else ScanResult.NO_TEXT_DETECTED
                }
            }
            is CustomResult.Error -> {
                val code = scanResult.errorCode
                // On an error, scanResultState is left unchanged and the error code goes to
                // handleError for the remove-text tool.
                viewModel.handleError(code, ToolType.REMOVE_TEXT)
                scanTextState.update {
                    it.copy(message = null, isOffline = true)
                }
            }
        }
    }
}
