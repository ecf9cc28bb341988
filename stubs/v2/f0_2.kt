/* Stand-in for Compose's PlatformTypefaces (internal to compose-ui-text): Android typefaces by family, weight and style. */
package v2

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

open class f0_2 {
    /** The default typeface at the weight and style. */
    open fun k(style: FontStyle, weight: FontWeight): Typeface =
        Typeface.create(Typeface.DEFAULT, weight.weight, style == FontStyle.Italic)

    /** The generic family's typeface at the weight and style. */
    open fun g(family: GenericFontFamily, weight: FontWeight, style: FontStyle): Typeface =
        Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight.weight, style == FontStyle.Italic)
}
