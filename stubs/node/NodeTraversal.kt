/* Stand-in for Compose's node-traversal helpers (NodeKind/DelegatableNode internals of compose-ui). */
package node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import collection.MutableVector
import ui.ModifierNode

object NodeTraversal {
    /** Pushes the chain heads of node's layout children, last first, so they pop in order. */
    @JvmStatic
    fun addLayoutNodeChildren(stack: MutableVector<ModifierNode>, node: ModifierNode) {
        for (i in node.layoutChildren.indices.reversed()) {
            stack.add(node.layoutChildren[i])
        }
    }

    /** The last node of the stack, removed, or null when there is none. */
    @JvmStatic
    fun pop(stack: MutableVector<ModifierNode>?): ModifierNode? =
        if (stack == null || !stack.isNotEmpty()) null else stack.removeAt(stack.size - 1) as ModifierNode

    /** The composition local's value where the node sits (CompositionLocalConsumerModifierNode.currentValueOf). */
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.currentValueOf(local)
}
