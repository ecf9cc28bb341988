package layer

import effects.GenerateShadowTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Renders the layer's shadow off the main thread and shows it behind the layer. */
suspend fun LayerView.applyShadowMask() {
    val layer = this
    // Falls back to the layer bitmap when the outline view holds no bitmap yet.
    val outlineBmp = layer.getOutlineView().getBitmap()
        ?: layer.getBitmap()
    val shadowCfg = layer.shadow
    val shadowJob = GenerateShadowTask(shadowCfg, outlineBmp, null)
    val bitmap = withContext(Dispatchers.Default) { shadowJob.run() }
    // After shadow mask is ready, render shadow view
    val shadowView = layer.getShadowView()
    shadowView.setImageBitmap(bitmap)
    val currentTransform = layer.getTransformInfo()
    layer.updateShadow(currentTransform)
}
