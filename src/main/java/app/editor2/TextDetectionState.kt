package app.editor2

/** The steps of looking for text in the edited image (see TextDetector). */
sealed class TextDetectionState

/** No detection has run yet. */
object TextDetectionIdle : TextDetectionState()

/** A detection is running. */
object TextDetectionRunning : TextDetectionState()

/** A detection finished and found [text]; it is empty when the image holds none. */
data class TextDetected(val text: String) : TextDetectionState() {
    val hasText: Boolean
        get() = text.isNotBlank()
}

/** A detection could not run, for the reason in [exception]. */
data class TextDetectionFailed(val exception: Exception) : TextDetectionState()
