/*
 * Draws one square picker cell. A ThumbnailLoader supplies the asset's thumbnail, and an error
 * result reports the failure through a callback. Overlays show a video's length and the asset's
 * selection number counted from one.
 */
package app.picker

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import asset.AssetType
import media.MediaAsset

/**
 * One cell of the picker grid: the thumbnail of [asset], its length for a video, and its number in
 * the selection when [selectedIndex] is not -1. A click on the cell calls [onClick] unless
 * [enabled] is false; a click on the number calls [onRemove]. [onFailed] runs when the thumbnail
 * can't be read (for example when photo access was taken away).
 */
@Composable
internal fun AssetCell(
    asset: MediaAsset,
    selectedIndex: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    onFailed: () -> Unit,
) {
    val context = LocalContext.current
    // The loader is built once for this call site with the first asset. Later assets reach it only
    // through the SideEffect below, which runs after each applied composition.
    val loader = remember { ThumbnailLoader(context, ThumbnailSize.GRID, asset) }
    SideEffect { loader.item = asset }
    // Keyed on the loader, so observeSelected is started once and is cancelled when the cell
    // leaves composition.
    LaunchedEffect(loader) { loader.observeSelected() }
    val result = loader.current
    if (result is ErrorResult) {
        // Keyed on the error result, so onFailed runs once for each distinct error instead of on
        // every recomposition.
        LaunchedEffect(result) { onFailed() }
    }
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .padding(1.dp)
            .background(Color(0xFFE6E6E6))
            .clickable(enabled = enabled, onClick = onClick)
            .testTag("asset_cell"),
    ) {
        // Until the result carries a painter, only the grey background is drawn.
        result.getPayload()?.let { painter ->
            Image(
                painter = painter,
                contentDescription = asset.name,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        }
        val duration = asset.duration
        if (asset.type == AssetType.VIDEO && duration != null) {
            // formatElapsedTime takes seconds, so the duration is divided by 1000: 95000 becomes
            // 95 and is shown as 01:35.
            BasicText(
                text = DateUtils.formatElapsedTime(duration / 1000),
                style = TextStyle(color = Color.White, fontSize = 12.sp),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(4.dp),
            )
        }
        // Any index below zero, such as -1 from indexOf, shows no badge.
        if (selectedIndex >= 0) {
            // The badge has its own clickable, so a tap on it calls onRemove rather than the
            // cell's onClick.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
                    .size(24.dp)
                    .background(Color(0xFF1E63F0), CircleShape)
                    .clickable(onClick = onRemove),
            ) {
                // The badge counts from one, so selectedIndex 0 shows 1.
                BasicText(
                    text = (selectedIndex + 1).toString(),
                    style = TextStyle(color = Color.White, fontSize = 12.sp),
                )
            }
        }
    }
}
