package brand

import androidx.compose.ui.graphics.Color

/** The brand colours of the sign-in screen, as packed colour values. */
object BrandColors {
    @JvmField val accent: Long = Color(0xFF2F6BFF).value.toLong()
    @JvmField val titleText: Long = Color(0xFF14171F).value.toLong()
}
