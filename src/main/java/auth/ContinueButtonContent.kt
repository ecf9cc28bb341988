/*
 * Gives the Continue button's row content the (RowScope, Composer, Int) shape, and invoke hands
 * the scope and flags to invokeComposable with content.
 */
package auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.picker.invokeComposable
import ixvelio.app.remove.R

/** The Continue button's content: a progress indicator while the link is being sent, else the label. */
class ContinueButtonContent(private val isLoading: Boolean, private val isEnabled: Boolean) : (RowScope, Composer, Int) -> Unit {
    /**
     * While isLoading is true, a 20 dp progress indicator takes the place of the label, so the
     * text shows only once loading ends.
     */
    private val content: @Composable RowScope.() -> Unit = {
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp)) else Text(stringResource(R.string.login_button_continue))
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(content, scope, composer, changed)
}
