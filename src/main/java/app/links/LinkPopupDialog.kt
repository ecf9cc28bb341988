/*
 * Shows a rate-the-app alert. OK first closes the dialog and then opens the store page, while
 * Cancel or a dismiss request only closes it.
 */
package app.links

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.home.LinkPopup
import ixvelio.app.remove.R

/** Asks to rate the app: [onOpen] opens the store page, [onDismiss] closes. */
@Composable
fun LinkPopupDialog(popup: LinkPopup, onDismiss: () -> Unit, onOpen: () -> Unit) {
    // Confirm calls onDismiss before onOpen, and no other path calls onOpen.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton({ onDismiss(); onOpen() }) { Text(stringResource(R.string.common_ok)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.common_cancel)) } },
        title = { Text(stringResource(R.string.home_popup_rate_title)) },
    )
}
