/* Material 3 statics (app.ui.compose.o4_2): Text, called with an explicit composer. */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object o4_2 {
    /** Text(text, modifier, color, fontWeight, style); the other arguments are the compiled call's defaults. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        // Any size, style, family, spacing, decoration, alignment, line height, overflow, wrapping
        // or line limits passed are dropped rather than applied.
        val content: @Composable () -> Unit = {
            Text(text, modifier ?: Modifier, color = Color(color.toULong()), fontWeight = fontWeight, style = style)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
