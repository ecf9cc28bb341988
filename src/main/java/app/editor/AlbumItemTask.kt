package app.editor

import app.remove.model.SnapAlbumItem
import kotlinx.coroutines.CoroutineScope

/** Hands a picked album [item] to [onPick], then runs [onDone]. */
class AlbumItemTask(private val onPick: (Any?) -> Any?, private val item: SnapAlbumItem, private val onDone: () -> Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onPick(item)
        onDone()
    }
}
