/*
 * Gives the failure dialog's close TextButton the (Composer, Int) shape; a tap calls clearError on
 * the view model, and CloseButtonLambda.closeLabel fills the button.
 */
package auth

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.auth.AuthViewModel
import app.auth.CloseButtonLambda

/** Kind 1: the failure dialog's close button, which clears the error. */
class ViewModelContent(private val viewModel: AuthViewModel, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = { viewModel.clearError() }, content = CloseButtonLambda.closeLabel)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
