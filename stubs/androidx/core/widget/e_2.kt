/* Stands for AndroidX Core's EdgeEffectCompat on API 31 (b = getDistance, c = onPullDistance). */
package androidx.core.widget

import android.widget.EdgeEffect

object e_2 {
    @JvmStatic fun b(edgeEffect: EdgeEffect): Float = EdgeEffectCompat.getDistance(edgeEffect)
    @JvmStatic fun c(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
}
