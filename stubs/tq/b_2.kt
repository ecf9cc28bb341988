/* Stands for kotlin-reflect's capitalizeDecapitalize helpers (S = is upper case at index, a0 = ASCII lower case). */
package tq

object b_2 {
    /** Compose's Key(nativeKeyCode).keyCode. */
    @JvmStatic fun G(keyCode: Int): Long = androidx.compose.ui.input.key.Key(keyCode).keyCode
    @JvmStatic fun S(index: Int, s: String): Boolean = s[index] in 'A'..'Z'
    @JvmStatic fun a0(s: String): String = buildString { s.forEach { append(if (it in 'A'..'Z') it.lowercaseChar() else it) } }
}
