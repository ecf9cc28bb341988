/* Statics: i = the terms text with its link part styled; b = Material's Button, handed on to Material 3's. */
package yb

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

object j {
    @JvmStatic fun i(text: String, link: String, style: q2.b0_2): AnnotatedString = buildAnnotatedString {
        append(text)
        append(" ")
        withStyle(style.style) { append(link) }
    }

    /**
     * Hands the call on to Material 3's Button. A null modifier becomes Modifier, a contentPadding
     * that is not PaddingValues becomes ButtonDefaults.ContentPadding, and the colors come from
     * colors.colors(); onClick's result is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Shape,
                     border: Any?, colors: o0.i_2, contentPadding: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        // The call is wrapped in a composable lambda and run at once with the caller's composer
        // and 0 as its changed flags. content must be a RowScope composable lambda, or its cast
        // fails.
        val button: @Composable () -> Unit = {
            androidx.compose.material3.Button({ onClick() }, modifier ?: Modifier, shape = shape, colors = colors.colors(),
                contentPadding = contentPadding as? PaddingValues ?: androidx.compose.material3.ButtonDefaults.ContentPadding) {
                (content as @Composable RowScope.() -> Unit)(this)
            }
        }
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
