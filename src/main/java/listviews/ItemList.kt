package listviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A list of items; a tap on one goes to [onItemClick]. */
object ItemList {
    @Composable
    @JvmStatic
    fun itemList(items: List<*>, onItemClick: (Any?) -> Unit) {
        LazyColumn { items(items) { item -> Text(item.toString(), Modifier.clickable { onItemClick(item) }) } }
    }
}
