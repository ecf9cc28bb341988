/* Material statics (o0.z0_2): a = TextField, handed on to Material 3's TextField, called with an explicit composer. */
package o0

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object z0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        value: String, onValueChange: (Any?) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Shape, colors: p_2, composer: Composer, changed: Int, changed1: Int,
    ) {
        // enabled, textStyle, visualTransformation, keyboard options and actions, line limits and
        // interactionSource are ignored here, unlike Material's TextField, which applies them.
        val field: @Composable () -> Unit = {
            TextField(
                value, { onValueChange(it) }, modifier, readOnly = readOnly,
                label = label as (@Composable () -> Unit)?, placeholder = placeholder as (@Composable () -> Unit)?,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?, trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                isError = isError, singleLine = singleLine, shape = shape, colors = colors.colors(),
            )
        }
        (field as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
