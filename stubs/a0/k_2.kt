/* Stands for Compose's (targeted) FlingBehavior. */
package a0

typealias k_2 = androidx.compose.foundation.gestures.FlingBehavior
