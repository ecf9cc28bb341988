/* Shrunk name of AndroidX Core's EdgeEffectCompat (b = getDistance). */
package androidx.core.widget

import android.widget.EdgeEffect

object e_2 {
    @JvmStatic fun b(edgeEffect: EdgeEffect): Float = EdgeEffectCompat.getDistance(edgeEffect)
}
