/* Stands for Compose's SolidColor (a packed colour). */
package p1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object w0_2 {
    @JvmStatic operator fun invoke(color: Long): Brush = SolidColor(Color(color.toULong()))
}
