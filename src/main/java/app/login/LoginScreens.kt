package app.login

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.AuthViewModel
import app.auth.SignInUiState
import app.picker.invokeComposable
import loginui.LoginScreenContent

/** The login composables as the merged restart lambdas call them (with their composer). */
object LoginScreens {
    /** The whole login screen (LoginScreenContent) inside [modifier]. */
    @JvmStatic
    fun LoginScreen(onBack: Function0<*>, viewModel: AuthViewModel, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable<Unit>({ Box(modifier) { LoginScreenContent.content({ onBack() }, viewModel) } }, Unit, composer, changed)

    /** The sign-in form for [state]; the typed email goes to [onSignIn]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LoginContent(state: SignInUiState, onSignIn: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable<Unit>({ Box(modifier) { LoginScreenContent.signIn(state, onSignIn as (String) -> Unit) } }, Unit, composer, changed)
}
