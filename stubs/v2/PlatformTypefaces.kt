/* Compose's PlatformTypefaces (internal to compose-ui-text). */
package v2

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

interface PlatformTypefaces {
    fun createDefault(style: Int, weight: FontWeight): Typeface

    fun createFromFamily(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface
}
