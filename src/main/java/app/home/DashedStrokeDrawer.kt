/*
 * Draws a rounded-rectangle outline over the whole draw area with a dashed stroke. It uses the
 * given width and color, and uses dashSize as both corner radii.
 */
package app.home

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DashedStrokeDrawer(
    private val strokeWidth: Float,
    private val dashSize: Float,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        with(p1) {
            // Dash and gap lengths are fixed at 10 px each with zero phase, whatever the
            // constructor values are.
            val pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
            val stroke = Stroke(
                width = strokeWidth,
                pathEffect = pathEffect.toComposePathEffect()
            )

            drawRoundRect(
                color = color,
                topLeft = Offset.Zero,
                size = Size(size.width, size.height),
                cornerRadius = CornerRadius(dashSize, dashSize),
                style = stroke
            )
        }
    }
}
