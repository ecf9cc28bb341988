/* Shrunk name of kotlinx.coroutines' CoroutineScope. */
package gq

typealias f0_2 = kotlinx.coroutines.CoroutineScope
