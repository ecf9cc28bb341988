/* Stands for Compose's GraphicsLayerScope (e = alpha setter), handing on to the real scope. */
package p1

import androidx.compose.ui.graphics.GraphicsLayerScope

class r0(@JvmField val scope: GraphicsLayerScope) {
    fun e(alpha: Float) {
        scope.alpha = alpha
    }
}
