/* Stand-in for ML Kit's Latin-script text recognizer options (com.google.mlkit:text-recognition). */
package com.google.mlkit.vision.text.latin

class TextRecognizerOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}
