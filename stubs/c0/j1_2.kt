/* Shrunk name of Compose's PaddingValues. */
package c0

typealias j1_2 = androidx.compose.foundation.layout.PaddingValues
