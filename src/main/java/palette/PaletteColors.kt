package palette

import androidx.compose.ui.graphics.Color

/** Text and outline colours of the sign-in screen, as packed colour values. */
object PaletteColors {
    @JvmField val errorColor: Long = Color(0xFFE5484D).value.toLong()
    @JvmField val outlineColor: Long = Color(0xFFD0D4DC).value.toLong()
    @JvmField val bodyTextColor: Long = Color(0xFF5B6170).value.toLong()
}
