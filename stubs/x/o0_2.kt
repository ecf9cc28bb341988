/* Stand-in for Compose foundation's FocusableNode (internal there): a node that reads composition locals. */
package x

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

class o0_2 : Modifier.Node(), CompositionLocalConsumerModifierNode
