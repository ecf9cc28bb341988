package app.auth

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.picker.invokeComposable

/** A list's "selected" item (kind 2): the [selected] category in bold; a tap hands it to [onSelect] (which clears it). */
class SelectionContent(private val kind: Int, private val selected: String, private val onSelect: (Any?) -> Any?) :
    (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.() -> Unit = {
        if (selected.isNotEmpty()) Text(selected, Modifier.clickable { onSelect(selected) }, fontWeight = FontWeight.Bold)
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(content, scope, composer, changed)
}
