/* Stands for Compose's Modifier (j = then is a same-package extension where callers need it). */
package i1

typealias o_2 = androidx.compose.ui.Modifier
