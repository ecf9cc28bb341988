/* Stands for Compose's ColorFilter. */
package p1

typealias n_2 = androidx.compose.ui.graphics.ColorFilter
