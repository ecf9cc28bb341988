/*
 * Member names and Compose-internal element classes that the code of package
 * app.remove.util uses, handed on to the public Compose API (the internal classes can't be built
 * outside Compose): Modifier.j = then, the border / shadow / vertical-align elements, LocalContext.
 */
package app.remove.util

import androidx.compose.foundation.border
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

internal fun Modifier.j(other: Modifier): Modifier = then(other)

internal fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)

internal fun ShadowGraphicsLayerElement(elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    Modifier.shadow(elevation.dp, shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))

internal fun VerticalAlignElement(): Modifier = app.ui.layout.r1_2.b(Modifier, Alignment.CenterVertically)

/** State.getValue() as the code calls the value getter. */
internal fun <T> State<T>.getValue(): T = value

internal object AndroidCompositionLocals_androidKt {
    @JvmField val b = androidx.compose.ui.platform.LocalContext
}

/* UiHelpers reads RemovedImageData's cut-out uri and boxes as non-null; the class holds them nullable. */
internal fun android.graphics.Rect?.width(): Int = this!!.width()
internal fun android.graphics.Rect?.height(): Int = this!!.height()
internal val android.net.Uri?.lastPathSegment: String? get() = this!!.lastPathSegment
internal val android.net.Uri?.path: String? get() = this!!.path

/* UiHelpers hands ClickHandlerLambda its untyped callback and state (the class types them as String). */
@Suppress("UNCHECKED_CAST")
internal fun ClickHandlerLambda(mode: Int, onClick: (Any?) -> Any?, state: androidx.compose.runtime.MutableState<Any?>): () -> Any? =
    app.auth.ClickHandlerLambda(mode, { onClick(it) }, state as androidx.compose.runtime.MutableState<String>)
