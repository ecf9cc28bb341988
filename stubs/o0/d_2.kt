/* Stands for Material's Colors, handed on to Material 3's ColorScheme (a error, b onSurface, c primary, d surface, e isLight). */
package o0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

class d_2(@JvmField val scheme: ColorScheme) {
    /** Material 3's cached default text field colours (defaultTextFieldColorsCached). */
    @JvmField var S: app.ui.compose.z3? = null

    fun a(): Long = scheme.error.value.toLong()
    fun b(): Long = scheme.onSurface.value.toLong()
    fun c(): Long = scheme.primary.value.toLong()
    fun d(): Long = scheme.surface.value.toLong()
    fun e(): Boolean = scheme.background.luminance() > 0.5f

    companion object {
        @JvmStatic fun contentColorFor(scheme: ColorScheme, color: Long): Long =
            scheme.contentColorFor(Color(color.toULong())).value.toLong()
    }
}
