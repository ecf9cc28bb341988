/* Stands for Compose's NestedScrollConnection. */
package a2

typealias a_2 = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
