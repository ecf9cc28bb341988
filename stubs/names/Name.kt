/* Stand-in for kotlin-reflect's descriptor Name (internal to kotlin-reflect). */
package names

/** A simple name. */
class Name(private val name: String) {
    fun asString(): String = name

    override fun toString(): String = name
}
