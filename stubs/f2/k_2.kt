/* Stands for Compose's ContentScale. */
package f2

typealias k_2 = androidx.compose.ui.layout.ContentScale
