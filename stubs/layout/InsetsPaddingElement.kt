/* Compose's windowInsetsPadding modifier under the name its callers use (layout.InsetsPaddingElement; 1 is the compiled call's default mask). */
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/** The modifier that pads its content by [insets]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun InsetsPaddingElement(insets: WindowInsets, defaults: Int): Modifier = Modifier.windowInsetsPadding(insets)
