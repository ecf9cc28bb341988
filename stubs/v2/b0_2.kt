/* Shrunk name of Compose's GenericFontFamily. */
package v2

typealias b0_2 = androidx.compose.ui.text.font.GenericFontFamily
