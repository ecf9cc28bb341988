package app.picker

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import media.MediaAsset
import pickup.PickupImageState

/**
 * The grid cell of the sample at an index of [demoItems]. A click picks it ([onItemClick]); a
 * click on its selection number takes it out of the selection ([onAlbumClick]). Cells don't react
 * while the picked image is being prepared ([scope] is Loading).
 */
class DemoItemContent(
    private val demoItems: List<MediaAsset>,
    private val state: AssetPickerViewModelState,
    private val items: List<Any?>,
    private val scope: PickupImageState,
    private val onItemClick: (Any?) -> Unit,
    private val onAlbumClick: (Any?) -> Unit,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    private val content: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        val asset = demoItems[index]
        AssetCell(
            asset = asset,
            selectedIndex = items.indexOf(asset),
            enabled = scope !is PickupImageState.Loading,
            onClick = { onItemClick(asset) },
            onRemove = { onAlbumClick(asset) },
            onFailed = {},
        )
    }

    override fun invoke(itemScope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        invokeComposable(content, itemScope, index, composer, changed)
    }
}
