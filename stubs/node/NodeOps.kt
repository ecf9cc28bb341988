/* Compose UI's ComposeUiNode companion (the layout node's constructor and setters) under the name its callers use (node.NodeOps); the values are h2.k_2's. */
package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

@Suppress("UNCHECKED_CAST")
object NodeOps {
    @JvmField val Constructor = h2.k_2.b as () -> Any
    @JvmField val SetMeasurePolicy = h2.k_2.f as Any.(MeasurePolicy) -> Unit
    @JvmField val SetCompositionLocals = h2.k_2.e as Any.(CompositionLocalMap) -> Unit
    @JvmField val SetCompositeKeyHash = h2.k_2.g as Any.(Int) -> Unit
    @JvmField val SetModifier = h2.k_2.d as Any.(Modifier) -> Unit
}
