package layer

import android.graphics.Bitmap
import effects.GenerateShadowTask
import gq.f0_2
import gq.i0_2
import gq.r0
import mn.p_2
import zm.c0_2

class ApplyShadowMask(
    @JvmField val layer: LayerView,
    completion: dn.e_2?
) : fn.i_2(2, completion), p_2 {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: dn.e_2): dn.e_2 {
        return ApplyShadowMask(layer, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as f0_2, p2 as dn.e_2) as ApplyShadowMask).invokeSuspend(c0_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = en.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        when (this.label) {
            0 -> {
                ka.a_2.v(result)
                // Falls back to the layer bitmap when the outline view holds no bitmap yet.
                val outlineBmp = layer.getOutlineView().getBitmap()
                    ?: layer.getBitmap()
                val shadowCfg = layer.shadow
                // Set before suspending so that resumption skips to branch 1.
                this.label = 1
                val shadowJob = GenerateShadowTask(shadowCfg, outlineBmp, null)
                outcome = i0_2.J(r0.b, shadowJob, this)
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
        val bitmap = outcome as Bitmap
        // After shadow mask is ready, render shadow view
        val shadowView = layer.getShadowView()
        shadowView.setImageBitmap(bitmap)
        val currentTransform = layer.getTransformInfo()
        layer.updateShadow(currentTransform)
        return c0_2.a
    }
}
