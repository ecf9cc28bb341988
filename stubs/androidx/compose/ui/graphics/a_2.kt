/* Stands for Compose's GraphicsLayerModifierKt (a = graphicsLayer(block); b = graphicsLayer with its default mask, only the alpha is taken). */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier.graphicsLayer(block)

    @JvmStatic fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
                     shape: Any?, clip: Boolean, defaults: Int): Modifier =
        modifier.graphicsLayer(alpha = if (defaults and 4 != 0) 1f else alpha)
}
