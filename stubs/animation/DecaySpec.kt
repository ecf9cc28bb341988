/* Stand-in for Compose's DecayAnimationSpecImpl (internal to animation-core): the fling decay built from a float decay. */
package animation

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

/** The decay animation of the float decay (generateDecayAnimationSpec). */
class DecaySpec(decay: FloatDecayAnimationSpec) {
    @JvmField
    val spec: DecayAnimationSpec<Float> = decay.generateDecayAnimationSpec()
}
