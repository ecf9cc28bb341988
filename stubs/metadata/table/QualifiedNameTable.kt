/* Stand-in for kotlin-metadata's ProtoBuf.QualifiedNameTable (internal to kotlin-reflect). */
package metadata.table

/** The qualified names of a class file's Kotlin metadata, each a chain of ProtoNodes. */
class QualifiedNameTable(@JvmField val names: List<Any?>)
