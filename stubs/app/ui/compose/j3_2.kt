/* Material 3 statics (app.ui.compose.j3_2): the clickable Surface, called with an explicit composer. */
package app.ui.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object j3_2 {
    /** Surface(onClick, modifier, shape, color, content) in the compiled call's argument order. */
    @JvmStatic
    fun b(
        elevation: Float, changed: Int, defaults: Int, color: Long, contentColor: Long, border: Any?,
        content: @Composable () -> Unit, interactionSource: Any?, onClick: () -> Unit, shape: Shape,
        composer: Composer, modifier: Modifier?, enabled: Boolean,
    ) {
        val surface: @Composable () -> Unit = {
            Surface(onClick, modifier ?: Modifier, shape = shape, color = Color(color.toULong()), content = content)
        }
        @Suppress("UNCHECKED_CAST")
        (surface as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
