package ixvelio.app.remove.screen.login

import androidx.compose.runtime.Composable
import app.auth.AuthViewModel
import loginui.LoginScreenContent
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme

/**
 * LoginActivity's content: the login screen in the app theme, for the activity's AuthViewModel
 * (Koin's, the same instance as LoginActivity.viewModel). onPressNavBack is the back button's action.
 */
@Composable
fun LoginContent(onPressNavBack: () -> Unit, viewModel: AuthViewModel = koinViewModel()) {
    AppTheme.themed {
        LoginScreenContent.content(onPressNavBack, viewModel)
    }
}
