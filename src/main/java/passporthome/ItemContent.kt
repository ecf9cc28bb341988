package passporthome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One item of a passport-home lazy list (kind 1) or grid (kind 0): its text; a tap hands the item to [onClick]. */
class ItemContent(
    private val items: List<*>,
    private val onClick: (Any?) -> Any?,
    private val kind: Int,
) : (Any?, Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        val item = items[index as Int]
        val content: @Composable () -> Unit = {
            Text(item.toString(), Modifier.clickable { onClick(item) }.padding(12.dp))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
