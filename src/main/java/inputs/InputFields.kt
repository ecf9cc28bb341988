package inputs

import androidx.compose.foundation.clickable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Input composables that the merged restart lambdas call. */
object InputFields {
    /** A text field showing [value]; [readOnly] fields only take taps ([onClick]). */
    @Composable
    @JvmStatic
    fun inputField(value: String, onValueChange: (String) -> Unit, onClick: () -> Unit, enabled: Boolean, readOnly: Boolean, modifier: Modifier) {
        OutlinedTextField(value, onValueChange, modifier.clickable(enabled = enabled, onClick = onClick), enabled = enabled, readOnly = readOnly)
    }
}
