/* Stands for Compose's Placeable.PlacementScope: the real scope, wrapped, with its placement statics. */
package f2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable

class u0_2(@JvmField val scope: Placeable.PlacementScope) {
    companion object {
        /** place(x, y) */
        @JvmStatic
        fun d(scope: u0_2, placeable: v0_2, x: Int, y: Int) {
            with(scope.scope) { placeable.placeable.place(x, y) }
        }

        /** placeWithLayer(x, y, layerBlock) with the default zIndex (mask 4). */
        @JvmStatic
        fun i(scope: u0_2, placeable: v0_2, x: Int, y: Int, layerBlock: (GraphicsLayerScope) -> Unit, mask: Int) {
            with(scope.scope) { placeable.placeable.placeWithLayer(x, y, 0f, layerBlock) }
        }

        /** Hands the placement scope to the placeable before it places itself (placeAt). */
        @JvmStatic
        fun a(scope: u0_2, placeable: v0_2) {
            placeable.scope = scope
        }
    }
}
