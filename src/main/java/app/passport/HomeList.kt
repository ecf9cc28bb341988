package app.passport

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModel
import app.picker.invokeComposable
import ixvelio.app.remove.R
import kotlinx.coroutines.flow.MutableStateFlow

/** The passport templates' category list: the chosen category ("" = all). */
class HomeListViewModel : ViewModel() {
    val state = MutableStateFlow("")
}

/** The category list's fixed items. */
object HomeListItems {
    /** The first item: the list's title. */
    val DEFAULT: @Composable LazyItemScope.() -> Unit = { Text(stringResource(R.string.passport_categories)) }
}

/** A category of [items] at an index, bold when [selected]; a tap hands it to [onSelect]. */
class CategoryItemContent(private val items: List<*>, private val selected: String, private val onSelect: (Any?) -> Any?) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val category = items[index].toString()
        Text(category, Modifier.clickable { onSelect(category) }, fontWeight = if (category == selected) FontWeight.Bold else null)
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        invokeComposable(content, scope, index, composer, changed)
}
