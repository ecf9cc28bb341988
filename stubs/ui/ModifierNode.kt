/*
 * Stand-in for Compose's Modifier.Node as its node-chain internals see it (kindSet, aggregateChildKindSet,
 * child and the layout-node children are internal to compose-ui).
 */
package ui

/** A node of a modifier chain; node is the node itself (Modifier.Node.node). */
open class ModifierNode(
    /** The kinds (bits, 0x400 = focus target) this node is. */
    @JvmField var kindSet: Int = 0,
) {
    /** The kinds of this node and of all nodes after it in the chain and below it. */
    @JvmField
    var aggregateChildKindSet: Int = kindSet

    /** The next node of the chain. */
    @JvmField
    var child: ModifierNode? = null

    @JvmField
    var isAttached: Boolean = true

    /** The chain heads of the layout node's children. */
    @JvmField
    val layoutChildren: MutableList<ModifierNode> = ArrayList()

    val node: ModifierNode
        get() = this
}
