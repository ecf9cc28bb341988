/*
 * Gives the sign-in top bar's back button the (Composer, Int) shape; invoke casts content to that
 * shape and calls it with the composer and flags, with no invokeComposable in between.
 */
package auth

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.auth.LoginTextLambda
import ixvelio.app.remove.R

/** Kind 0: the sign-in top bar: a back button that calls onNavigateUp. */
class TopBarContent(private val modifier: Modifier, private val onNavigateUp: () -> Any?, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The button's accessibility description is the login_nav_back string, set through semantics
     * on the caller's modifier, and a tap calls onNavigateUp and drops its result.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        val backLabel = stringResource(R.string.login_nav_back)
        IconButton(onClick = { onNavigateUp() }, modifier = modifier.semantics { contentDescription = backLabel },
            content = LoginTextLambda.BACK_ICON as @Composable () -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
