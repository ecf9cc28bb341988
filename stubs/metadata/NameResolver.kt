/* Stand-in for kotlin-metadata's NameResolver (internal to kotlin-reflect). */
package metadata

/** Names of a class file's Kotlin metadata, by index into its string and qualified-name tables. */
interface NameResolver {
    fun getString(index: Int): String

    fun getQualifiedClassName(i: Int): String

    fun isLocalClassName(i: Int): Boolean
}
