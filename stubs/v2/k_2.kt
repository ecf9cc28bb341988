/* Stand-in for Compose's AsyncTypefaceCache.put (internal to compose-ui-text). */
package v2

import androidx.compose.ui.text.font.Font

object k_2 {
    /** Stores the font's load result (a typeface, or null when it failed) in the recent results. */
    @JvmStatic
    fun c(cache: p_2.Cache, font: Font, loader: p_2.FontLoader, typeface: Any?) {
        synchronized(cache.c) {
            cache.a.b(i_2(font), h_2(typeface))
        }
    }
}
