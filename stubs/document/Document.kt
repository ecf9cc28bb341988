/* Stand-in for a library document (a library internal): its owner and its named root node. */
package document

import app.holder.ValueHolder
import naming.NameNode

/** A document of the owner, rooted at the node. */
class Document(@JvmField val owner: ValueHolder, @JvmField val root: NameNode)
