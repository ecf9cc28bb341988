/* Stands for Compose material ripple's AndroidRippleNode (internal there): a node that draws. */
package s0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

abstract class b_2 : Modifier.Node(), DrawModifierNode
