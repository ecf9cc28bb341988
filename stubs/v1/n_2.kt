/* Stands for Compose's PathNode.MoveTo. */
package v1

typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
