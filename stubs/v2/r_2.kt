/* Shrunk name of Compose's FontListFontFamily. */
package v2

typealias r_2 = androidx.compose.ui.text.font.FontListFontFamily
