/* Stand-in for Compose's AsyncTypefaceCache.Key (internal to compose-ui-text): the cache key of a font. */
package v2

import androidx.compose.ui.text.font.Font

data class i_2(val font: Font)
