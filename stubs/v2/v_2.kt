/* Stands for Compose's FontStyle statics. */
package v2

import androidx.compose.ui.text.font.FontStyle

object v_2 {
    /** FontStyle equality. */
    @JvmStatic
    fun a(a: FontStyle, b: FontStyle): Boolean = a == b
}
