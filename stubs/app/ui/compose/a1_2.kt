/* Stands for Material 3's Icon: a = Icon(Painter, ...) (callable from Java), b = Icon(ImageVector, ...) with an explicit composer; both hand on to it. */
package app.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object a1_2 {
    /** Material 3 Icon. */
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
        Icon(painter, contentDescription, modifier, tint)
    }

    /** Material 3 Icon of an ImageVector, tinted with a packed colour. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { Icon(imageVector, contentDescription, modifier, Color(tint.toULong())) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
