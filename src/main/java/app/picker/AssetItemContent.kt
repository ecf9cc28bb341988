package app.picker

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import pagedui.PagedItems
import pickup.PickupImageState

/**
 * The grid cell of the asset at an index of [config] (the shown folder's assets). A click picks
 * it ([onItemClick]); a click on its selection number takes it out of the selection
 * ([onAlbumClick]); a thumbnail that can't be read calls [onPermissionClick], as photo access may
 * have been taken away. Cells don't react while the picked image is being prepared.
 */
class AssetItemContent(
    private val config: PagedItems,
    private val items: List<Any?>,
    private val state: AssetPickerViewModelState,
    private val scope: PickupImageState,
    private val onItemClick: (Any?) -> Unit,
    private val onPermissionClick: (Any?) -> Unit,
    private val onAlbumClick: (Any?) -> Unit,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    private val content: @Composable LazyGridItemScope.(Int) -> Unit = content@{ index ->
        val asset = config[index] ?: return@content
        AssetCell(
            asset = asset,
            selectedIndex = items.indexOf(asset),
            enabled = scope !is PickupImageState.Loading,
            onClick = { onItemClick(asset) },
            onRemove = { onAlbumClick(asset) },
            onFailed = { onPermissionClick(asset) },
        )
    }

    override fun invoke(itemScope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        invokeComposable(content, itemScope, index, composer, changed)
    }
}
