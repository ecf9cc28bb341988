/* Shrunk name of Compose's PathNode.RelativeLineTo. */
package v1

typealias u_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
