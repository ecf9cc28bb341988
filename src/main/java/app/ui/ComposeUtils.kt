package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth.AuthViewModel
import app.picker.invokeComposable
import ixvelio.app.remove.R

/** Compose helpers that merged callbacks call with an explicit composer. */
object ComposeUtils {
    /** The login's first screen: close ([onDismiss]) or go on to the email sign-in ([onEmailLogin]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DismissHandler(onDismiss: () -> Unit, onEmailLogin: () -> Any?, viewModel: AuthViewModel, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable<Unit>({
            Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_close)) }
                Button(onClick = { onEmailLogin() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.social_signin_method_email))
                }
            }
        }, Unit, composer, changed)

    /** [dp] in pixels on [context]'s screen. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
