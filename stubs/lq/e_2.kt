/* Shrunk name of kotlinx.coroutines' CoroutineScope. */
package lq

typealias e_2 = kotlinx.coroutines.CoroutineScope
