/* Stands for Kotlin's string concatenation helper. */
package app.text

object Strings {
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b
}
