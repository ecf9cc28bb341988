/* Stands for Compose's LazyGridScope, with items(count, key, span, contentType, content) taking a ComposableLambda. */
package grid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

class GridScope(@JvmField val scope: LazyGridScope) {
    fun items(count: Int, key: ((Int) -> Any)?, span: Any?, contentType: (Int) -> Any?, content: ComposableLambda) {
        scope.items(count, key, null, contentType) { index -> content.invoke(this, index, currentComposer, 0) }
    }
}
