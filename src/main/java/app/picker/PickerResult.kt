package app.picker

import androidx.compose.ui.graphics.painter.Painter

/** What a picker cell shows for its asset: still loading, the thumbnail, or why it failed. */
abstract class PickerResult {

    /** The thumbnail to draw, or null while loading or after a failure. */
    abstract fun getPayload(): Painter?
}

/** The thumbnail is being loaded. */
object Loading : PickerResult() {
    override fun getPayload(): Painter? = null

    override fun toString(): String = "Loading"
}

/** The loaded thumbnail. */
data class ThumbnailResult(val painter: Painter) : PickerResult() {
    override fun getPayload(): Painter = painter
}
