/* Stands for Compose's Animatable (d = value), handing on to the real animatable. */
package w

import androidx.compose.animation.core.Animatable

class c_2(@JvmField val animatable: Animatable<Float, *>) {
    fun d(): Any = animatable.value
}
