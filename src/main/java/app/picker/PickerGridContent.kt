/*
 * Builds the content lambda for a lazy grid from the screen state, the paged assets and the
 * current selection. Sections are added in a fixed order: demo items, album tab and camera item,
 * assets, permission prompt, and bottom spacer. Each optional section is included only when its
 * data or flag allows it, so with no demo items, albums, permission need or selection, only the
 * assets remain. The selection list and click callbacks are passed into the item contents. The
 * asset count is read from the paged snapshot each time the lambda runs.
 */
package app.picker

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.picker.pickerGridLambda as composableLambdaInstance
import gridkeys.ListContentType
import pagedui.PagedItems
import paging.PageSnapshot
import pickeritems.ActionItemContent
import pickup.PickupImageState
import pickerui.GridItemSpec
import pickerui.StateBoundContent
import ixvelio.app.remove.screen.picker.PermissionRequestHandler
import ixvelio.app.remove.screen.picker.PermissionRequired
import ixvelio.app.remove.screen.picker.data.SelectionType

/**
 * Builds the picker grid: demo samples, album tabs with an optional camera item,
 * the paged assets, a permission prompt and a bottom spacer for multiple selection.
 */
@Suppress("UNCHECKED_CAST")
fun PickerGridContent(
    state: AssetPickerViewModelState,
    config: PagedItems,
    items: List<Any?>,
    scope: PickupImageState,
    onItemClick: (Any?) -> Unit,
    onAlbumClick: (Any?) -> Unit,
    onCameraClick: (Any?) -> Unit,
    onCameraAction: () -> Unit,
    onPermissionClick: (Any?) -> Unit,
    permissionState: State<*>,
    permissionAction: PermissionRequestHandler
): LazyGridScope.() -> Unit = {
    if (state.demoItems.isNotEmpty()) {
        // Fixed string keys like this one must not collide with any other key in the grid, which
        // throws on duplicate keys.
        item(
            key = "DemoHeader",
            span = GridItemSpec(14) as LazyGridItemSpanScope.() -> GridItemSpan,
            content = PickerComposableSingletons.demoHeader
        )
        val demoItems = state.demoItems
        // Adds one cell per demo item. Keys and content types are derived from demoItems, and each
        // cell also receives the selection list and the item and album callbacks.
        items(
            count = demoItems.size,
            key = androidx.compose.foundation.lazy.layout.g1_2(20, GridItemSpec(15), demoItems) as (Int) -> Any,
            contentType = ListContentType(demoItems, 3) as (Int) -> Any?,
            itemContent = composableLambdaInstance(
                699646206,
                true,
                DemoItemContent(demoItems, state, items, scope, onItemClick, onAlbumClick)
            ) as @Composable LazyGridItemScope.(Int) -> Unit
        )
    }

    if (state.albums.isNotEmpty()) {
        // The camera item is nested inside this check, so with no albums it is never shown, even
        // when showCameraOption is set.
        item(
            key = "AlbumTab",
            span = GridItemSpec(16) as LazyGridItemSpanScope.() -> GridItemSpan,
            content = composableLambdaInstance(
                384371326,
                true,
                StateBoundContent(4, state, onCameraClick)
            ) as @Composable LazyGridItemScope.() -> Unit
        )
        // The camera item also requires showCameraOption. It has no span, so it takes a single
        // cell.
        if (state.config.showCameraOption) {
            item(
                key = "CameraItem",
                content = composableLambdaInstance(
                    -1072581479,
                    true,
                    ActionItemContent(onCameraAction, 2)
                ) as @Composable LazyGridItemScope.() -> Unit
            )
        }
    }

    val itemCount = (config.snapshot.value as PageSnapshot).size()
    items(
        count = itemCount,
        itemContent = composableLambdaInstance(
            -328903661,
            true,
            AssetItemContent(config, items, state, scope, onItemClick, onPermissionClick, onAlbumClick)
        ) as @Composable LazyGridItemScope.(Int) -> Unit
    )

    if (permissionState.value == PermissionRequired) {
        // The permission state is compared by equality with PermissionRequired, so any other state
        // leaves the prompt out. When present, the prompt comes after the assets.
        item(
            key = "RequestPermissionItem",
            span = GridItemSpec(17) as LazyGridItemSpanScope.() -> GridItemSpan,
            content = composableLambdaInstance(
                -1680708737,
                true,
                ActionItemContent(permissionAction, 3)
            ) as @Composable LazyGridItemScope.() -> Unit
        )
    }

    if (items.isNotEmpty() && state.config.selectionType is SelectionType.Multiple) {
        // Added only while something is selected in multiple selection mode; single selection
        // never gets the spacer.
        item(
            key = "SpacerBottom",
            span = GridItemSpec(12) as LazyGridItemSpanScope.() -> GridItemSpan,
            content = PickerComposableSingletons.bottomSpacer
        )
    }
}
