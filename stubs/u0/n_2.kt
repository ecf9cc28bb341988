/* Stands for Compose's anchored-drag offset holder (a foundation internal): offset (a.j) and velocity (a.k) states. */
package u0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class n_2 {
    @JvmField
    val a = Inner()

    class Inner {
        @JvmField
        val j: MutableFloatState = mutableFloatStateOf(Float.NaN)

        @JvmField
        val k: MutableFloatState = mutableFloatStateOf(0f)
    }
}
