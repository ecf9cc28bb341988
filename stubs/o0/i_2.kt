/* Stands for Material's DefaultButtonColors (packed colours), handed on to Material 3's ButtonColors by colors(). */
package o0

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

class i_2(private val container: Long, private val content: Long, private val disabledContainer: Long, private val disabledContent: Long) {
    fun colors() = ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))
}
