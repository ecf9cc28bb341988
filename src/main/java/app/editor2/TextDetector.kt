package app.editor2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import logging.Logger

/** Finds text in images on the device, with ML Kit's text recognizer. */
object TextDetector {

    /** Looks for text in the image at [uri], loaded at the size the editor works on. */
    suspend fun detect(context: Context, uri: Uri): TextDetectionState =
        try {
            val bitmap = withContext(Dispatchers.IO) {
                EditorImageProcessor(context).loadBitmap(uri, editorMaxDimension())
            }
            TextDetected(recognize(bitmap))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.tree.error(e)
            TextDetectionFailed(e)
        }

    /** The text found in [bitmap], its blocks separated by new lines; empty when there is none. */
    suspend fun recognize(bitmap: Bitmap): String {
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        try {
            return recognizer.process(InputImage.fromBitmap(bitmap, 0)).await().text
        } finally {
            recognizer.close()
        }
    }
}
