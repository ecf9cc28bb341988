/* Shrunk name of Compose's Font. */
package v2

typealias g0_2 = androidx.compose.ui.text.font.Font
