/* The decompiled name of Compose's spline-based fling decay. */
package physics

typealias SplineDecay = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
