/*
 * Java-callable face of Material 3's Icon(Painter, ...) under the name its callers use
 * (material.IconViews, not a real package). Java cannot call the real function, whose JVM name is
 * mangled (Icon-ww6aTOc); this one has the same parameters and hands on to it.
 */
@file:JvmName("IconViews")

package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Material 3 Icon. */
@Composable
@JvmName("icon")
fun icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(painter, contentDescription, modifier, tint)
}
