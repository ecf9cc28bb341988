/*
 * Stand-in for Compose foundation's ScrollingContainerNode/ScrollableNode (internal to foundation): a
 * modifier node that reads composition locals and owns the fling behaviour of its scrollable.
 */
package scrolling

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import animation.DecaySpec

/** A scrollable's modifier node. */
class ScrollingNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField
    val flingBehavior = Fling()

    /** The default fling behaviour, with the decay it flings with (set from the density). */
    class Fling {
        @JvmField
        var decaySpec: DecaySpec? = null
    }
}
