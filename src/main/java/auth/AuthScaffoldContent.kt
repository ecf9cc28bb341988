/*
 * Gives the sign-in scaffold's body the (PaddingValues, Composer, Int) shape: invoke hands the
 * padding and flags to invokeComposable with content.
 */
package auth

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.auth.AuthViewModel
import app.auth.EventLambda
import app.auth.SignInUiState
import app.picker.invokeComposable
import app.remove.util.UiHelpers

/** The sign-in scaffold's body: the sign-in content for the state; its button sends the email link (EventLambda kind 2). */
class AuthScaffoldContent(private val viewModel: AuthViewModel, private val uiState: State<*>) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * uiState.value is read inside the composable, so a new state recomposes the body; the cast
     * fails if the state holds anything but a SignInUiState, and the scaffold's padding becomes
     * the content's modifier.
     */
    private val content: @Composable PaddingValues.(Unit) -> Unit = {
        UiHelpers.SignInContent(uiState.value as SignInUiState, { email -> EventLambda(viewModel, 2).invoke(email as String) },
            Modifier.padding(this), w0.o_2(currentComposer), 0)
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = invokeComposable(content, padding, Unit, composer, changed)
}
