/* Stands for Compose's Alignment.Vertical. */
package i1

typealias f_2 = androidx.compose.ui.Alignment.Vertical
