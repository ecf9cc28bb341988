/*
 * Wraps the search field's clear button as a plain (Composer, Int) function, so a caller can run
 * it with its own composer and change flags.
 */
package commonblocks

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Kind 1: the search field's clear button, shown while there is a query. */
class QueryTrailingIcon(
    private val query: String,
    private val onQueryChange: (Any?) -> Unit,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * An empty query emits nothing, so the button disappears once the query is cleared.
     */
    private val content: @Composable () -> Unit = {
        if (query.isNotEmpty()) {
            IconButton(onClick = { onQueryChange("") }) { Icon(Icons.Filled.Clear, null) }
        }
    }

    /**
     * The cast exposes the composable lambda's form that takes a composer and flags, which invoke
     * then calls directly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
