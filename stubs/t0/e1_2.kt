/* Material 3 statics (t0.e1_2): a = AlertDialog(onDismissRequest, confirmButton, title, text), called with an explicit composer. */
package t0

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object e1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(onDismissRequest: () -> Any?, confirmButton: Any, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?,
                     text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
                     tonalElevation: Float, properties: Any?, composer: Composer, changed: Int, changed1: Int) {
        // Modifier, dismiss button, icon, shape, colours, elevation and properties are ignored
        // here, unlike Material 3's AlertDialog.
        val dialog: @Composable () -> Unit = {
            AlertDialog({ onDismissRequest() }, confirmButton as @Composable () -> Unit, title = title as (@Composable () -> Unit)?,
                text = text as (@Composable () -> Unit)?)
        }
        (dialog as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
