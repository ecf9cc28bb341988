/* Stands for Compose's ImageVector.Builder (b = build; a = addPath of a path with a fill). */
package v1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
          tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int) {
    /**
     * tintBlendMode is ignored here, unlike ImageVector.Builder, and only defaults bit 32 (tint
     * colour) is read.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(builder: e_2, path: List<Any?>, fill: androidx.compose.ui.graphics.Brush) {
            builder.builder.addPath(path as List<PathNode>, fill = fill)
        }
    }
}
