/* Material 3 statics (app.ui.compose.t2_2): a = Scaffold(modifier, topBar, content), called with an explicit composer. */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object t2_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                     containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int) {
        // Only the modifier, top bar and content reach Scaffold. The passed bottom bar, snackbar
        // host, floating button, colours and insets are ignored.
        val scaffold: @Composable () -> Unit = {
            Scaffold(modifier, topBar = (topBar as? @Composable () -> Unit) ?: {}) { padding ->
                if (content is ComposableLambda) content.invoke(padding, androidx.compose.runtime.currentComposer, 0)
                else (content as (PaddingValues, Composer, Int) -> Unit)(padding, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (scaffold as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
