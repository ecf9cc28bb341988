/*
 * Stand-in for ML Kit's on-device text recognizer (com.google.mlkit:text-recognition), whose model
 * can't run on this JVM. It finds text-like regions computed from the picture (see TextRegions):
 * lines of character-sized marks, dark strokes on a lighter ground or light strokes on a darker one.
 * It can't read the characters, so each mark stands in the text as '?', a line of marks per text
 * line; a picture without such lines gives an empty text.
 */
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.Closeable

object TextRecognition {
    @JvmStatic
    fun getClient(@Suppress("UNUSED_PARAMETER") options: TextRecognizerOptions): TextRecognizer = TextRecognizer()
}

class TextRecognizer internal constructor() : Closeable {
    /** The text of [image], found on the calling thread. */
    fun process(image: InputImage): Task<Text> {
        val bitmap = image.bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val lines = TextRegions.find(pixels, bitmap.width, bitmap.height)
        return Tasks.forResult(Text(lines.joinToString("\n") { "?".repeat(it.marks) }))
    }

    override fun close() {}
}

/** What a recognizer found: its lines, separated by new lines. */
class Text(val text: String)
