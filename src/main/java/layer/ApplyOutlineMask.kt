package layer

import an.w_2
import android.graphics.Bitmap
import effects.GenerateOutlineTask
import gq.f0_2
import gq.i0_2
import gq.r0
import gq.x1_2
import mn.p_2
import zm.c0_2

/**
 * Coroutine that renders the layer's outline off the caller's thread, then restarts the shadow,
 * because the shadow is built from the outline.
 */
class ApplyOutlineMask(
    @JvmField val layer: LayerView,
    completion: dn.e_2?
) : fn.i_2(2, completion), p_2 {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: dn.e_2): dn.e_2 {
        return ApplyOutlineMask(layer, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as f0_2, p2 as dn.e_2) as ApplyOutlineMask).invokeSuspend(c0_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = en.a_2.COROUTINE_SUSPENDED
        val bitmap1: Bitmap
        val outcome: Any?

        when (this.label) {
            0 -> {
                ka.a_2.v(result)
                val original = layer.getBitmap()
                val strokeConfig = layer.outline
                val strokeWidth = strokeConfig.getOutlineSize()
                // Sorting is skipped for zero or one mask, since nothing can be out of order.
                val sortedStrokes = layer.outlineMasks.also {
                    if (it.size > 1) {
                        w_2.N0(
                            it,
                            androidx.viewpager.widget.a_2(2)
                        )
                    }
                }
                // first cached mask that is not larger than the outline size
                val bestStroke = sortedStrokes.firstOrNull { it.size <= strokeWidth }
                // Branch 0 of DispatchReference hands newly generated masks back to the layer's
                // cache, so later calls can reuse them.
                val outlinedResult = GenerateOutlineTask(
                    strokeConfig,
                    original,
                    bestStroke,
                    DispatchReference(
                        1,
                        this.layer,
                        LayerView::class.java,
                        "onCacheOutlineMask",
                        "onCacheOutlineMask(Lsnapedit/app/remove/snapbg/screen/editor/main/preview/layer/support/OutlineMask;)V",
                        0,
                        0
                    ),
                    null
                )

                // The label must be set before suspending so that resumption enters branch 1 with
                // the bitmap.
                this.label = 1
                val outlineDispatcher = r0.b
                outcome = i0_2.J(outlineDispatcher, outlinedResult, this)
                if (outcome === mode) {
                    return mode
                }
            }

            1 -> {
                ka.a_2.v(result)
                outcome = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        bitmap1 = outcome as Bitmap

        // The outline bitmap must be set before the shadow job starts, because ApplyShadowMask
        // reads it from the outline view.
        val layerOutlineView = layer.getOutlineView()
        layerOutlineView.setImageBitmap(bitmap1)
        val layerColorFilterConfig = layer.getTransformInfo()
        layer.updateOutline(layerColorFilterConfig)
        val saveJob: x1_2? = layer.shadowJob

        // Cancels the previous shadow job so an older outline cannot overwrite the newer shadow.
        saveJob?.c(null)
        val newSaveJob = i0_2.x(
            a.a_2.B(layer),
            null,
            null,
            ApplyShadowMask(layer, null),
            3
        )

        layer.shadowJob = newSaveJob
        return c0_2.a
    }
}
