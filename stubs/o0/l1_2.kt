/* Material statics (o0.l1_2): b = Text, handed on to Material 3's Text, called with an explicit composer. */
package o0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object l1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        // Only text, modifier, colour and style reach Text. The other text arguments are ignored,
        // unlike Material's Text, which applies them.
        val content: @Composable () -> Unit = {
            Text(text, modifier ?: Modifier, color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()), style = style)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
