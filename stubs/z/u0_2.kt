/* Shrunk name of Compose's Orientation. */
package z

typealias u0_2 = androidx.compose.foundation.gestures.Orientation
