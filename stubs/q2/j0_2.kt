/* Compose text statics (q2.j0_2): TextStyle.copy with the compiled call's default mask. */
package q2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object j0_2 {
    /** Copies [style] with the colour (bit 0 clear), the font size (bit 1 clear, a packed sp) and the platform style. */
    @JvmStatic
    fun b(
        style: TextStyle, color: Long, fontSize: Long, a3: Any?, a4: Any?, a5: Long, a6: Any?, a7: Int, a8: Long,
        platformStyle: PlatformTextStyle?, a10: Any?, defaults: Int,
    ): TextStyle {
        var result = style.copy(platformStyle = platformStyle)
        if (defaults and 1 == 0) result = result.copy(color = Color(color.toULong()))
        if (defaults and 2 == 0) result = result.copy(fontSize = Float.fromBits(fontSize.toInt()).sp)
        return result
    }
}
