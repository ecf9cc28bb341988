/* Stands for Compose's SpanStyle (colour and font weight taken; the rest are the compiled call's defaults), handed on in style. */
package q2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

class b0_2(color: Long, fontSize: Long, fontWeight: FontWeight?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Long, a8: Any?,
           a9: Any?, a10: Any?, a11: Long, a12: Any?, a13: Any?, defaults: Int) {
    @JvmField val style = SpanStyle(color = Color(color.toULong()), fontWeight = fontWeight)
}
