package app.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A pick slot at an index: the item picked there, if any; a tap hands the index to [onClick]. */
class JobPickerItems(private val picked: List<*>, private val onClick: (Any?) -> Any?) : (LazyItemScope, Int, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        Text(picked.getOrNull(index)?.toString() ?: "${index + 1}", Modifier.clickable { onClick(index) })
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        invokeComposable(content, scope, index, composer, changed)
}
