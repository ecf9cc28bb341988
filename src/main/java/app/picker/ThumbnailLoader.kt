package app.picker

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import media.MediaAsset

/** How large a thumbnail is loaded: a third of the screen width (a grid cell) or the full width. */
enum class ThumbnailSize {
    GRID,
    FULL,
}

/**
 * Loads the thumbnail of one picker cell. [item] is the asset the cell shows; [observeSelected]
 * loads the thumbnail of each item set here and publishes it in [current].
 */
class ThumbnailLoader(
    val context: Context,
    val thumbnailSize: ThumbnailSize,
    item: MediaAsset?,
) {
    /** The asset whose thumbnail is wanted; a Compose state, so a new item starts a new load. */
    var item: MediaAsset? by mutableStateOf(item)

    /** The current result: Loading, a ThumbnailResult or an ErrorResult. */
    var current: PickerResult by mutableStateOf(Loading)
        private set

    /** Publishes [value] as the cell's result. */
    fun setResult(value: PickerResult) {
        current = value
    }
}
