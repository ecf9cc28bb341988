/* Stand-in for kotlin-metadata's ProtoBuf.QualifiedNameTable.QualifiedName (internal to kotlin-reflect). */
package metadata.table

/** One part of a qualified name: its string index, its parent's index (-1 at the top) and its kind. */
class ProtoNode(@JvmField val shortName: Int, @JvmField val parentIndex: Int, @JvmField val kind: Kind?) {
    /** In the proto's order: a class name, a package name, a local name. */
    enum class Kind { CLASS, PACKAGE, LOCAL }
}
