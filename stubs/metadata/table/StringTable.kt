/* Stand-in for kotlin-metadata's ProtoBuf.StringTable (internal to kotlin-reflect). */
package metadata.table

/** The strings of a class file's Kotlin metadata. */
class StringTable(@JvmField val strings: List<Any?>)
