/* Stand-in for Compose foundation's CombinedClickableNode (internal to foundation). */
package clicks

/** A combined clickable's node with its optional long-click action. */
class CombinedClickableNode(@JvmField val onLongClick: (() -> Unit)?)
