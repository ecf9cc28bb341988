/* Stand-in for Compose's TypefaceRequest (internal to compose-ui-text). */
package v2

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** A request for the typeface of a family (a) at a weight (b) and style (c), with synthesis (d). */
data class k0_2(val a: Any?, val b: FontWeight, val c: FontStyle, val d: FontSynthesis, val e: Any?)
