/*
 * Runs loadThumbnail on Dispatchers.IO, keeping its blocking content resolver reads off the
 * calling thread.
 */
package app.picker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaAsset

internal suspend fun ThumbnailLoader.loadSelected(item: MediaAsset): Any {
    return withContext(Dispatchers.IO) {
        loadThumbnail(item)
    }
}
