/* Stand-in for a kotlin-reflect naming node (internal to kotlin-reflect): a node holding a name. */
package naming

/** A node named by its string. */
class NameNode(@JvmField val name: String) {
    override fun toString(): String = name
}
