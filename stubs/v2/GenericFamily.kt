/* The decompiled name of Compose's GenericFontFamily. */
package v2

typealias GenericFamily = androidx.compose.ui.text.font.GenericFontFamily
