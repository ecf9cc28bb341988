/*
 * Shrunk name of Compose UI's MeasureScope; callers use only its real members (layoutDirection).
 */
package f2

typealias l0_2 = androidx.compose.ui.layout.MeasureScope
