/* Shrunk name of Compose's AlignmentLine. */
package f2

typealias o_2 = androidx.compose.ui.layout.AlignmentLine
