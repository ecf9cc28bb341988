package pagedui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow
import media.MediaAsset
import paging.PageData
import paging.PageSnapshot

/** The assets of the shown folder for a lazy grid: [snapshot] holds what the grid shows now. */
class PagedItems(
    val snapshot: State<PageSnapshot>,
) {
    /** The asset at [index], or null when the list has changed under the grid. */
    operator fun get(index: Int): MediaAsset? = snapshot.value[index]
}

/** Collects [flow] (the view model's loaded assets) as PagedItems that follow it. */
@Composable
fun collectPagedItems(flow: StateFlow<PageData<MediaAsset>>): PagedItems {
    val pageData by flow.collectAsState()
    return remember(flow) { PagedItems(derivedStateOf { PageSnapshot(pageData.items) }) }
}
