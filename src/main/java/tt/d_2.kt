/* Statics: e = the flag emoji of a country's English name; t = the pager's scrollable (internal in Compose). */
package tt

import java.util.Locale

object d_2 {
    @JvmStatic fun e(country: String): String {
        val code = Locale.getISOCountries().firstOrNull { Locale("", it).getDisplayCountry(Locale.US) == country } ?: return ""
        return code.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }

    @JvmStatic fun t(modifier: androidx.compose.ui.Modifier, vararg rest: Any?): androidx.compose.ui.Modifier =
        throw UnsupportedOperationException(f0.e_2.INTERNAL)
}
