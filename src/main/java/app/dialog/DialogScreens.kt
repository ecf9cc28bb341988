package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.picker.invokeComposable
import app.template.TemplateDialogState

/** The template dialog as the restart lambdas call it. */
object DialogScreens {
    /** The dialog of [state]: confirm runs [onConfirm], dismiss [onDismiss]. */
    @JvmStatic
    fun TemplateDialog(state: TemplateDialogState, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        invokeComposable<Unit>({
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = { onConfirm() }) { Text(state.title) } },
                text = { Text(state.message) },
            )
        }, Unit, composer, changed)
}
