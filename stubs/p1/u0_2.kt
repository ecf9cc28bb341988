/* Shrunk name of Compose's Shape. */
package p1

typealias u0_2 = androidx.compose.ui.graphics.Shape
