package layer

import android.graphics.Bitmap
import effects.GenerateOutlineTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scope.viewScope

/**
 * Coroutine that renders the layer's outline off the caller's thread, then restarts the shadow,
 * because the shadow is built from the outline.
 */
suspend fun LayerView.applyOutlineMask() {
    val layer = this
    val original = layer.getBitmap()
    val strokeConfig = layer.outline
    val strokeWidth = strokeConfig.getOutlineSize()
    // Sorting is skipped for zero or one mask, since nothing can be out of order.
    val sortedStrokes = layer.outlineMasks.also {
        if (it.size > 1) {
            it.sortByDescending { mask -> mask.size }
        }
    }
    // first cached mask that is not larger than the outline size
    val bestStroke = sortedStrokes.firstOrNull { it.size <= strokeWidth }
    // onCacheOutlineMask hands newly generated masks back to the layer's cache, so later calls can
    // reuse them.
    val outlinedResult = GenerateOutlineTask(
        strokeConfig,
        original,
        bestStroke,
        { mask -> withContextMain { layer.onCacheOutlineMask(mask) } },
        null
    )
    val outlineBitmap: Bitmap = withContext(Dispatchers.Default) { outlinedResult.run() }

    // The outline bitmap must be set before the shadow job starts, because ApplyShadowMask
    // reads it from the outline view.
    val layerOutlineView = layer.getOutlineView()
    layerOutlineView.setImageBitmap(outlineBitmap)
    val transformInfo = layer.getTransformInfo()
    layer.updateOutline(transformInfo)
    val oldShadowJob = layer.shadowJob

    // Cancels the previous shadow job so an older outline cannot overwrite the newer shadow.
    oldShadowJob?.cancel()
    val newShadowJob = layer.viewScope().launch { layer.applyShadowMask() }

    layer.shadowJob = newShadowJob
}

/** Runs [block] on the main thread (the layer's cache is touched only there). */
private fun withContextMain(block: () -> Unit) {
    android.os.Handler(android.os.Looper.getMainLooper()).post(block)
}
