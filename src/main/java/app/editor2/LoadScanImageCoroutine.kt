package app.editor2

import android.net.Uri
import java.io.IOException
import logging.Logger

/** Step of ScanTextCoroutine: loads the image at [uri] as the one the scan reads. */
class LoadScanImageCoroutine(private val viewModel: EditorViewModel, private val uri: Uri) {

    /** An image that can't be read leaves no scan image, so the scan finds no text. */
    suspend operator fun invoke() {
        try {
            viewModel.imageProcessor.loadScanBitmap(uri)
        } catch (e: IOException) {
            Logger.tree.error(e)
        }
    }
}
