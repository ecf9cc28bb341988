/* Stands for Material 3's ButtonDefaults: a = the instance; a(containerColor, contentColor, composer, mask) = buttonColors. */
package app.ui.compose

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmField val a = ButtonDefaults

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors {
        var colors: ButtonColors? = null
        // Only bit 2 of defaults is read; a set bit leaves the content colour to buttonColors' own
        // default.
        val content: @Composable () -> Unit = {
            colors = if (defaults and 2 != 0) ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))
            else ButtonDefaults.buttonColors(Color(containerColor.toULong()), Color(contentColor.toULong()))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        return colors!!
    }
}
