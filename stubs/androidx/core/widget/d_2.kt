/* Stands for AndroidX Core's EdgeEffectCompat before API 31 (a = onPull). */
package androidx.core.widget

import android.widget.EdgeEffect

object d_2 {
    @JvmStatic fun a(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float) = edgeEffect.onPull(deltaDistance, displacement)
}
