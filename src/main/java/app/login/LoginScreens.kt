package app.login

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.AuthViewModel
import app.auth.SignInUiState
import app.remove.util.UiHelpers

/** The login composables as the restart lambdas call them (with their composer): UiHelpers' sign-in screen and form. */
object LoginScreens {
    /** The whole login screen inside [modifier]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LoginScreen(onBack: Function0<*>, viewModel: AuthViewModel, modifier: Modifier, composer: Composer, changed: Int) =
        UiHelpers.TopBarScreen(onBack as () -> Any?, viewModel, modifier, w0.o_2(composer), changed)

    /** The sign-in form for [state]; the typed email goes to [onSignIn]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LoginContent(state: SignInUiState, onSignIn: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
        UiHelpers.SignInContent(state, onSignIn as (Any?) -> Any?, modifier, w0.o_2(composer), changed)
}
