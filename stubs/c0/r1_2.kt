/* Shrunk name of Compose's RowScope. */
package c0

typealias r1_2 = androidx.compose.foundation.layout.RowScope
