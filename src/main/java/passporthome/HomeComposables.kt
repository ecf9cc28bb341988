/*
 * Two composable lambdas, header and footer, share one body that draws a 16 dp spacer.
 */
package passporthome

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.ComposableBlock

/** The passport-home list's header and footer: a gap above and below the items. */
object HomeComposables {
    /**
     * The cast calls the composable in its compiled (Composer, Int) form, passing no change flags.
     */
    @Suppress("UNCHECKED_CAST")
    private val gap: (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        val content: @androidx.compose.runtime.Composable () -> Unit = { Spacer(Modifier.height(16.dp)) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
    /**
     * Header and footer differ only in ComposableBlock's first argument, -1 and -2.
     */
    val header: ComposableLambda = ComposableBlock(-1, gap, false)
    val footer: ComposableLambda = ComposableBlock(-2, gap, false)
}
