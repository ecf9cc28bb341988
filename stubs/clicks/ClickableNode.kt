/* Stand-in for Compose foundation's ClickableNode (internal to foundation). */
package clicks

/** A clickable's node with its click action. */
class ClickableNode(@JvmField val onClick: () -> Unit)
