/* Stands for Compose's FontStyle statics (the style is its Int value: 0 Normal, 1 Italic). */
package v2

object FontStyle {
    /** FontStyle equality. */
    @JvmStatic
    fun matches(a: Int, b: Int): Boolean = a == b
}
