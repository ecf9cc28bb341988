/* Stands for kotlin-stdlib's StringsKt (p0 = split with its default-argument mask). */
package eq

object h_2 {
    @JvmStatic fun p0(text: CharSequence, delimiters: Array<String>, limit: Int, defaults: Int): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = if (defaults and 4 != 0) 0 else limit)
}
