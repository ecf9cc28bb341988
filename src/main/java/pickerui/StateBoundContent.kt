/*
 * Draws state-driven cells of the picker's lazy grid through an explicit composer: invoke passes
 * the stored content, item scope, composer and change flags to invokeComposable, and content picks
 * the composable by kind. The album tab reads the albums and the shown folder from the state
 * object it was built with, and reports taps only through callback, so changing the shown folder
 * is up to whoever passed that callback.
 */
package pickerui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.picker.AssetPickerViewModelState
import app.picker.invokeComposable

/**
 * Picker grid content bound to the picker's state; [kind] selects which: 4 the album tab, a row
 * with each folder's name and count, the shown one highlighted; a click on a folder calls
 * [callback] with it.
 */
class StateBoundContent(
    private val kind: Int,
    private val state: AssetPickerViewModelState,
    private val callback: (Any?) -> Unit,
) : (LazyGridItemScope, Composer, Int) -> Unit {

    private val content: @Composable LazyGridItemScope.() -> Unit = {
        when (kind) {
            4 -> AlbumTab()
            else -> throw IllegalArgumentException("Unknown picker content $kind")
        }
    }

    @Composable
    private fun AlbumTab() {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
            modifier = Modifier.testTag("album_tab"),
        ) {
            // Albums are keyed by id, so a chip keeps its item state when the list is reordered;
            // duplicate ids would make LazyRow throw, since its keys must be unique.
            items(state.albums, key = { it.id }) { album ->
                val shown = album.id == state.folder?.id
                // An album with no name shows its id instead, so id 7, no name and count 12 reads
                // "7 (12)"; background comes before clickable and padding, so the whole rounded
                // chip, padding included, takes the tap.
                BasicText(
                    text = "${album.name ?: album.id} (${album.count})",
                    style = TextStyle(color = if (shown) Color.White else Color(0xFF202020), fontSize = 14.sp),
                    modifier = Modifier
                        .background(if (shown) Color(0xFF1E63F0) else Color(0xFFEDEDED), RoundedCornerShape(16.dp))
                        .clickable { callback(album) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
        }
    }

    override fun invoke(itemScope: LazyGridItemScope, composer: Composer, changed: Int) {
        invokeComposable(content, itemScope, composer, changed)
    }
}
