/*
 * Emits one list of the configured services whose media type is photo and that are portrait.
 */
package app.editor2

import app.remove.model.MediaType
import app.remove.model.SnapService
import kotlinx.coroutines.flow.FlowCollector
import config.AppConfig

internal suspend fun FlowCollector<List<SnapService>>.collectPhotoItems() {
    val items = AppConfig
        .getServices()
        .filter { it.mediaType == MediaType.PHOTO && it.isPortrait }
    emit(items)
}
