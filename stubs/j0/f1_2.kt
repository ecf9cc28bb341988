/* Compose foundation statics (j0.f1_2): a = ClickableText, called with an explicit composer. */
package j0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

object f1_2 {
    /**
     * softWrap, overflow, maxLines and onTextLayout are dropped, so ClickableText falls back to
     * its own defaults.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic fun a(text: AnnotatedString, modifier: Modifier, style: TextStyle, softWrap: Boolean, overflow: Int, maxLines: Int,
                     onTextLayout: Any?, onClick: (Any?) -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.text.ClickableText(text, modifier, style) { onClick(it) }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
