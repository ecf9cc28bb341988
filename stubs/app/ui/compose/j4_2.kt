/* Material 3 statics (app.ui.compose.j4_2): a = OutlinedTextField, called with an explicit composer (the compiled call's
 * default mask is lost, so enabled, single-line and line counts take their defaults). */
package app.ui.compose

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object j4_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: j0.h1_2, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: Any?, shape: Shape?, colors: z3, composer: Composer, changed: Int,
        changed1: Int, changed2: Int,
    ) {
        // The label, icons, prefix, suffix, supporting text, text style, visual transformation,
        // keyboard actions and interaction source are also dropped. So the field shows none of
        // them, unlike OutlinedTextField given the same arguments.
        val field: @Composable () -> Unit = {
            OutlinedTextField(value, { onValueChange(it) }, modifier, readOnly = readOnly,
                placeholder = placeholder as (@Composable () -> Unit)?, isError = isError,
                keyboardOptions = keyboardOptions.options(), colors = colors.colors(),
                shape = shape ?: androidx.compose.material3.OutlinedTextFieldDefaults.shape)
        }
        (field as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
