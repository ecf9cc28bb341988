/* Stands for Compose's SimpleGraphicsLayerModifier (a compose-ui internal): its layer block is D. */
package p1

import androidx.compose.ui.graphics.GraphicsLayerScope

class v0_2(@JvmField val D: (GraphicsLayerScope) -> Unit)
