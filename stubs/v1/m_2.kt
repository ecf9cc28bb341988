/* Stands for Compose's PathNode.LineTo. */
package v1

typealias m_2 = androidx.compose.ui.graphics.vector.PathNode.LineTo
