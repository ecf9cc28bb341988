/* Stands for Compose's Alignment. */
package i1

typealias c_2 = androidx.compose.ui.Alignment
