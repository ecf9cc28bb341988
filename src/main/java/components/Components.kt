package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import itemmodels.ItemModel
import sections.SectionModel
import androidx.compose.foundation.layout.Column

/** Shared composables that the merged restart lambdas call. */
object Components {
    /** A row with a check box and the item's title; a tap on the row runs [onClick]. */
    @Composable
    @JvmStatic
    fun itemRow(enabled: Boolean, checked: Boolean, data: ItemModel, onClick: () -> Unit, onValueChange: (Boolean) -> Unit, modifier: Modifier) {
        Row(modifier.clickable(enabled = enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = checked, onCheckedChange = onValueChange, enabled = enabled)
            Text(data.title)
        }
    }

    /** A section's title and its rows. */
    @Composable
    @JvmStatic
    fun sectionView(section: SectionModel, modifier: Modifier) {
        Column(modifier) {
            Text(section.title)
            section.items.forEach { Text(it.title) }
        }
    }
}
