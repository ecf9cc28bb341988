package ixvelio.app.remove.screen.picker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.picker.PickerGridContent
import asset.AssetType
import folder.PickerFolder
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.PermissionLimited
import ixvelio.app.remove.screen.picker.PermissionRequestHandler
import ixvelio.app.remove.screen.picker.data.SelectionType
import kotlinx.coroutines.flow.update
import media.MediaAsset
import pagedui.collectPagedItems

/**
 * The asset picker screen of [activity]: a title bar, a notice when only some photos may be read,
 * the grid of folders, camera and assets, and in multiple selection a tray to finish the selection.
 */
@Composable
fun AssetPickerContent(activity: AssetPickerActivity) {
    val viewModel = activity.viewModel
    val state by viewModel.screenState.collectAsState()
    val selected by viewModel.cameraPhotoState.collectAsState()
    val pickState by viewModel.delegate.eventFlow().collectAsState()
    val pagedItems = collectPagedItems(viewModel.thumbnailFlow)
    val permission = activity.pickerState.status
    val permissionAction = remember { PermissionRequestHandler(activity.pickerState) { viewModel.loadAssets() } }
    val selectionType = state.config.selectionType

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .systemBarsPadding(),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 12.dp),
        ) {
            BasicText(
                text = "\u2190",
                style = TextStyle(color = Color(0xFF202020), fontSize = 22.sp),
                modifier = Modifier
                    .clickable { @Suppress("DEPRECATION") activity.onBackPressed() }
                    .padding(8.dp)
                    .testTag("picker_back"),
            )
            BasicText(
                text = stringResource(
                    when {
                        state.config.selectionAssetType == AssetType.VIDEO -> R.string.picker_title_video
                        selectionType is SelectionType.Multiple -> R.string.picker_title_photos
                        else -> R.string.picker_title_photo
                    }
                ),
                style = TextStyle(color = Color(0xFF202020), fontSize = 18.sp),
            )
        }
        if (permission.value == PermissionLimited) {
            BasicText(
                text = stringResource(R.string.picker_limited_access),
                style = TextStyle(color = Color(0xFF1E63F0), fontSize = 14.sp),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { activity.pickerState.showPermissionSheet() }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .testTag("limited_access"),
            )
        }
        Box(modifier = Modifier.weight(1f)) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("picker_grid"),
                content = PickerGridContent(
                    state = state,
                    config = pagedItems,
                    items = selected,
                    scope = pickState,
                    onItemClick = { asset -> activity.onAssetClick(asset as MediaAsset) },
                    onAlbumClick = { asset -> viewModel.cameraPhotoState.update { it - asset } },
                    onCameraClick = { folder -> viewModel.selectFolder(folder as PickerFolder) },
                    onCameraAction = { activity.openCamera() },
                    onPermissionClick = { activity.pickerState.refresh() },
                    permissionState = permission,
                    permissionAction = permissionAction,
                ),
            )
            if (selectionType is SelectionType.Multiple && selected.isNotEmpty()) {
                SelectionTray(
                    count = selected.size,
                    selectionType = selectionType,
                    onNext = { activity.finishSelection() },
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
        }
    }
}

/** How many assets are chosen out of the most allowed, and the button that ends the selection. */
@Composable
private fun SelectionTray(
    count: Int,
    selectionType: SelectionType.Multiple,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val enough = count >= selectionType.min
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFF4F4F4))
            .padding(16.dp),
    ) {
        BasicText(
            text = stringResource(R.string.picker_selected_count, count, selectionType.max),
            style = TextStyle(color = Color(0xFF202020), fontSize = 15.sp),
        )
        BasicText(
            text = stringResource(R.string.picker_next),
            style = TextStyle(color = Color.White, fontSize = 15.sp),
            modifier = Modifier
                .background(if (enough) Color(0xFF1E63F0) else Color(0xFFB0B0B0), RoundedCornerShape(20.dp))
                .clickable(enabled = enough, onClick = onNext)
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .testTag("picker_next"),
        )
    }
}
