/* Stands for Compose's AlignmentLine. */
package f2

typealias o_2 = androidx.compose.ui.layout.AlignmentLine
