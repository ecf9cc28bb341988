/* Stands for Compose's PointerEventPass. */
package b2

typealias j = androidx.compose.ui.input.pointer.PointerEventPass
