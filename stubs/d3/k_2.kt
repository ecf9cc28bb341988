/* Stands for Compose's LayoutDirection. */
package d3

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
