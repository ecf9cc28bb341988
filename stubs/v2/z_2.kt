/* Shrunk name of Compose's FontWeight. */
package v2

typealias z_2 = androidx.compose.ui.text.font.FontWeight
