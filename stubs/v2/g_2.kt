/*
 * Stand-in for Compose's AsyncFontListLoader (internal to compose-ui-text): loads the pending fonts in
 * order until one yields a typeface, and reports the result.
 */
package v2

import androidx.compose.ui.text.font.Font

class g_2(
    private val fontList: List<Font>,
    initialType: Any?,
    private val request: k0_2,
    private val cache: p_2.Cache,
    private val onCompletion: (Any?) -> Unit,
    private val loader: p_2.FontLoader,
) {
    /** The typeface in use: the initial one until a pending font loads. */
    @Volatile
    var value: Any? = initialType
        private set

    suspend fun load() {
        try {
            for (font in fontList) {
                val typeface = try {
                    loader.awaitLoad(font)
                } catch (e: Exception) {
                    null
                }
                k_2.c(cache, font, loader, typeface)
                if (typeface != null) {
                    value = com.bumptech.glide.c_2.B(request.d, typeface, font, request.b, request.c)
                    return
                }
            }
        } finally {
            onCompletion(m0_2(value, true))
        }
    }
}
