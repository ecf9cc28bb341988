package auth

import androidx.compose.runtime.Composable
import app.auth.LoginTextLambda

/** The sign-in screen's fixed texts, LoginTextLambda's: the email placeholder and the failure dialog's title and text. */
@Suppress("UNCHECKED_CAST")
object AuthComposables {
    @JvmField val emailPlaceholder = LoginTextLambda.EMAIL_INPUT_HINT as @Composable () -> Unit
    @JvmField val dialogTitle = LoginTextLambda.FAILED_TITLE as @Composable () -> Unit
    @JvmField val dialogText = LoginTextLambda.FAILED_DESCRIPTION as @Composable () -> Unit
}
