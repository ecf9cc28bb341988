/* Stands for Compose's MutableState. */
package w0

typealias x0_2 = androidx.compose.runtime.MutableState<Any?>
