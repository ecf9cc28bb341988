/* Compose's Animatable of a Float (animation-core) under the name the decompiled code uses (animation.Animatable). */
package animation

import androidx.compose.animation.core.AnimationVector1D

typealias Animatable = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>
