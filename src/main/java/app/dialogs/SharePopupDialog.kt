/*
 * A Compose alert with a share title and OK and Cancel buttons. OK calls onShare, while Cancel and
 * any dismiss request, such as back or a tap outside, call onDismiss.
 */
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ixvelio.app.remove.R

/** Asks to share the app: [onShare] or [onDismiss]. */
@Composable
fun SharePopupDialog(onShare: () -> Unit, onDismiss: () -> Unit) {
    // Neither button hides the alert by itself. It stays shown until the caller stops calling this
    // function, and it has no body text.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onShare) { Text(stringResource(R.string.common_ok)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.common_cancel)) } },
        title = { Text(stringResource(R.string.home_popup_share_title)) },
    )
}
