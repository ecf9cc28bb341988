/* Shrunk name of Compose foundation's TextSelectionColors. */
package n0

typealias t0_2 = androidx.compose.foundation.text.selection.TextSelectionColors
