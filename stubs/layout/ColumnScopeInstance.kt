/*
 * Compose's ColumnScopeInstance (published for inlining only) under the name its callers use
 * (layout.ColumnScopeInstance); align(modifier, alignment) is ColumnScope's Modifier.align as compiled code calls it.
 */
package layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ColumnScopeInstance : ColumnScope by ColumnLayout.scope {
    @JvmName("alignChild")
    fun align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = modifier.align(alignment)
}
