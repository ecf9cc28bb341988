/* Stand-in for Compose's FocusRequesterNode (internal to compose-ui): where a FocusRequester searches from. */
package clicks

import ui.ModifierNode

class FocusRequestNode : ModifierNode()
