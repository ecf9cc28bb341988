package loginui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.auth.AuthViewModel
import app.remove.util.UiHelpers

/** The login screen: UiHelpers' sign-in screen (TopBarScreen) for the AuthViewModel. */
object LoginScreenContent {

    /** The whole screen; onPressNavBack is the back button's action. */
    @JvmStatic
    @Composable
    fun content(onPressNavBack: () -> Unit, viewModel: AuthViewModel) {
        UiHelpers.TopBarScreen({ onPressNavBack() }, viewModel, null, w0.o_2(currentComposer), 0)
    }
}
