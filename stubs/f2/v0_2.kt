/*
 * Stands for Compose's Placeable: the real measured placeable, wrapped. Its placement goes through the
 * placement scope handed over by u0_2.a.
 */
package f2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class v0_2(@JvmField val placeable: Placeable) {
    /** The scope of the placement under way (see u0_2.a). */
    @JvmField
    var scope: u0_2? = null

    /** apparentToRealOffset: none for a measured placeable. */
    val e: IntOffset
        get() = IntOffset.Zero

    /** placeAt(position, zIndex, layerBlock), in the scope of the placement under way. */
    fun d0(position: IntOffset, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?) {
        with(scope!!.scope) {
            if (layerBlock == null) placeable.place(position, zIndex) else placeable.placeWithLayer(position, zIndex, layerBlock)
        }
    }

    /** The width. */
    val a: Int
        get() = placeable.width

    /** The height. */
    val b: Int
        get() = placeable.height

    /** The parent data its modifiers left (e.g. a row or column child's alignment). */
    fun j(): Any? = placeable.parentData
}
