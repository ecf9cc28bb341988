/* Stand-in for Compose's DelegatingNode (its delegate chain is internal to compose-ui). */
package node

import ui.ModifierNode

/** A node that delegates to other nodes: delegate is the first, each one's child the next. */
open class DelegatingNode(kindSet: Int = 0) : ModifierNode(kindSet) {
    @JvmField
    var delegate: ModifierNode? = null
}
