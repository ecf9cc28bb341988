/* Stand-in for Compose's FocusTransactions (internal to compose-ui): focus requests on targets. */
package focus

import ui.ModifierNode

object FocusTransactions {
    /** Focuses the target when it can take focus. */
    @JvmStatic
    fun requestFocus(target: FocusTargetNode): Boolean {
        if (!target.fetchFocusProperties().canFocus) return false
        target.focused = true
        return true
    }

    /**
     * Moves focus into a target that cannot take focus itself: the first target below it, in chain
     * then layout order, is handed to onFound. direction 7 is Enter.
     */
    @JvmStatic
    fun performRequestFocus(target: FocusTargetNode, direction: Int, onFound: (FocusTargetNode) -> Boolean): Boolean {
        val found = firstTargetBelow(target) ?: return false
        return onFound(found)
    }

    private fun firstTargetBelow(node: ModifierNode): FocusTargetNode? {
        var current = node.child
        while (current != null) {
            if (current is FocusTargetNode && current.fetchFocusProperties().canFocus) return current
            current = current.child
        }
        for (child in node.layoutChildren) {
            if (child is FocusTargetNode && child.fetchFocusProperties().canFocus) return child
            firstTargetBelow(child)?.let { return it }
        }
        return null
    }
}
