package app.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.picker.invokeComposable

/** A lazy list's item content: shows the item at the index. */
class ListItemContent(private val items: List<*>, private val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index -> Text(items[index].toString()) }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        invokeComposable(content, scope, index, composer, changed)
}

/**
 * composableLambdaInstance where a lazy list takes item content: [block] is already the content
 * (a ComposableLambda is made only where one is expected).
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> itemLambda(key: Int, tracked: Boolean, block: Any): T =
    if (T::class == ComposableLambda::class) composableLambdaInstance(key, tracked, block) as T else block as T
