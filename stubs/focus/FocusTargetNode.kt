/* Stand-in for Compose's FocusTargetNode (internal to compose-ui): a node that can take focus. */
package focus

import ui.ModifierNode

/** A focus target; canFocus comes from its focus properties. */
class FocusTargetNode(private val canFocus: Boolean = true) : ModifierNode(0x400) {
    /** Whether this target has focus. */
    @JvmField
    var focused: Boolean = false

    /** The target's focus properties. */
    fun fetchFocusProperties(): FocusProperties = FocusProperties(canFocus)

    class FocusProperties(@JvmField val canFocus: Boolean)
}
