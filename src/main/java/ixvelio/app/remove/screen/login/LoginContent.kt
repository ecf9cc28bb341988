package ixvelio.app.remove.screen.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth.AuthViewModel
import app.auth.ScreenCallbacks
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme

/**
 * LoginActivity's content: the login graph (ScreenCallbacks kind 0) in the app theme, for the
 * activity's AuthViewModel (Koin's, the same instance as LoginActivity.viewModel): "main" offers
 * the sign-in methods and Close (onPressNavBack), "email_login" the email sign-in, where a link
 * that arrives is completed.
 */
@Composable
fun LoginContent(onPressNavBack: () -> Unit, viewModel: AuthViewModel = koinViewModel()) {
    AppTheme.themed {
        val navController = rememberNavController()
        NavHost(navController, startDestination = "main") {
            ScreenCallbacks(onPressNavBack, navController, viewModel, 0).invoke(this)
        }
        // A link that arrives (in the intent, a new intent or a dynamic link) is completed on the
        // email sign-in, which shows its progress and its failure.
        val state by viewModel.uiState.collectAsState()
        LaunchedEffect(state.isLoading || state.isLoginFailed) {
            if ((state.isLoading || state.isLoginFailed) && navController.currentDestination?.route == "main") {
                navController.navigate("email_login")
            }
        }
    }
}
