/*
 * Stands for Compose's SemanticsNode as scroll capture reads it (its internals are not public): g = children,
 * c = its layout coordinates (V0 = not attached), d = its configuration (a = the properties; a scroll range as o2.h_2).
 */
package o2

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode

class n_2(@JvmField val node: SemanticsNode) {
    fun g(includeReplaced: Boolean, includeFakes: Boolean, includeDeactivated: Boolean): List<n_2> = node.children.map(::n_2)
    fun c(): Coordinator? = node.layoutInfo.coordinates.let(::Coordinator)
    @JvmField val d = Config(node.config.associate { (key, value) -> key to if (value is ScrollAxisRange) h_2(value.maxValue) else value })

    class Coordinator(@JvmField val coordinates: LayoutCoordinates) {
        fun V0(): Boolean = !coordinates.isAttached
    }

    class Config(@JvmField val a: Map<Any?, Any?>)
}
