/* Stands for Compose's BlockGraphicsLayerModifier (a compose-ui internal): its layer block is n. */
package p1

import androidx.compose.ui.graphics.GraphicsLayerScope

class p_2(@JvmField val n: (GraphicsLayerScope) -> Unit)
