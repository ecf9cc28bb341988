/* Stands for Compose's FocusManager. */
package n1

typealias g_2 = androidx.compose.ui.focus.FocusManager
