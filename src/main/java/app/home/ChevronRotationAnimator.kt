/*
 * Suspends while the animatable moves to 180 when expanded or to 0 when collapsed, using a 300 ms
 * tween.
 */
package app.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun ChevronRotationAnimator(expanded: Boolean, animatable: Animatable<Float, AnimationVector1D>) {
    val targetRotation: Float = if (expanded) 180.0f else 0.0f
    animatable.animateTo(targetRotation, tween(300))
}
