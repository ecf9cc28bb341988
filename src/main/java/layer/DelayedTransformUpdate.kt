package layer

import android.view.View
import gq.f0_2
import gq.i0_2
import mn.p_2
import ixvelio.app.remove.snapbg.screen.editor.common.LayerTransformInfo
import zm.c0_2

class DelayedTransformUpdate(
    @JvmField val layer: LayerView,
    @JvmField val transformInfo: LayerTransformInfo,
    completion: dn.e_2?
) : fn.i_2(2, completion), p_2 {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: dn.e_2): dn.e_2 {
        return DelayedTransformUpdate(layer, transformInfo, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as f0_2, p2 as dn.e_2) as DelayedTransformUpdate).invokeSuspend(c0_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = en.a_2.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ka.a_2.v(result)
                this.label = 1
                // Waits 100 ms first. If the job is cancelled during the wait, neither the
                // transform nor the border is applied.
                if (i0_2.l(100L, this) === mode) {
                    return mode
                }
            }

            1 -> {
                ka.a_2.v(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        layer.applyTransform(transformInfo)

        val borderView = layer.getBinding().border
        // The border shows only when it is enabled and the layer is not selected.
        val shouldShowBorder = layer.showBorder && !layer.isSelected
        borderView.setVisibility(if (shouldShowBorder) View.VISIBLE else View.GONE)
        return c0_2.a
    }
}
