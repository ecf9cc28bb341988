/* The class wn.b_2: kotlin-reflect's descriptor renderer lambda. */
package wn

object b_2 {
    /** Renders a descriptor for an error message. */
    @JvmField
    val g: (Any?) -> CharSequence = { it.toString() }
}
