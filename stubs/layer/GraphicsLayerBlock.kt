/*
 * Stand-in for the graphicsLayer blocks gathered into one class (layer.GraphicsLayerBlock), with
 * the one kind the code makes: 25, the content column of Material 3's ModalBottomSheet, which undoes
 * the sheet's predictive-back squeeze so that the content keeps its aspect ratio ([target] is the
 * predictive-back progress, an Animatable of 0..1).
 */
package layer

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.min

class GraphicsLayerBlock(private val target: Any?, private val kind: Int) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            25 -> with(scope) {
                val progress = (target as Animatable<*, *>).value as Float
                val squeezeX = squeeze(progress, size.width, 48.dp.toPx())
                val squeezeY = squeeze(progress, size.height, 24.dp.toPx())
                scaleY = if (squeezeY != 0f) squeezeX / squeezeY else 1f
                transformOrigin = TransformOrigin(0.5f, 0f)
            }
            else -> throw IllegalArgumentException("Unknown graphics layer block $kind")
        }
    }

    /** The scale that takes up to [maxDistance] px off [extent] as [progress] goes to 1. */
    private fun squeeze(progress: Float, extent: Float, maxDistance: Float): Float =
        if (extent.isNaN() || extent == 0f) 1f else 1f - lerp(0f, min(maxDistance, extent), progress) / extent
}
