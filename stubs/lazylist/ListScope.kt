/* Stands for Compose's LazyListScope: item(scope, content) and items(count, key, contentType, content) with ComposableLambdas. */
package lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

class ListScope(@JvmField val scope: LazyListScope) {
    fun items(count: Int, key: ((Any?) -> Any)?, contentType: (Int) -> Any?, content: ComposableLambda) {
        scope.items(count, key?.let { k -> { i: Int -> k(i) } }, contentType) { index -> content.invoke(this, index, currentComposer, 0) }
    }

    companion object {
        /**
         * Unlike LazyListScope.item, this passes no key or content type.
         */
        fun item(listScope: ListScope, content: ComposableLambda) {
            listScope.scope.item { content.invoke(this, currentComposer, 0) }
        }
    }
}
