/* Shrunk name of Compose's CompositionLocal (as callers hold it). */
package w0

typealias o2_2 = androidx.compose.runtime.CompositionLocal<*>
