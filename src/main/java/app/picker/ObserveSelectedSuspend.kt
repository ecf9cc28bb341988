/*
 * Loads a thumbnail for each new snapshot value. mapLatest drops an unfinished load when the value
 * changes, and ResultCollector receives each result.
 */
package app.picker

import androidx.compose.runtime.snapshotFlow
import collectors.ResultCollector
import flowops.TransformedFlow
import kotlinx.coroutines.flow.mapLatest
import pickerui.LoaderStateReader

internal suspend fun ThumbnailLoader.observeSelected() {
    TransformedFlow(snapshotFlow(LoaderStateReader(this, 12)), 6)
        .mapLatest { item -> loadSelected(item) }
        .collect(ResultCollector(this, 1))
}
