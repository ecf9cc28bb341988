package auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ixvelio.app.remove.R

/** The sign-in screen's fixed texts: the email placeholder and the failure dialog's title and text. */
object AuthComposables {
    @JvmField val emailPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.text_input_enter_email)) }
    @JvmField val dialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.login_failed_title)) }
    @JvmField val dialogText: @Composable () -> Unit = { Text(stringResource(R.string.login_failed_des)) }
}
