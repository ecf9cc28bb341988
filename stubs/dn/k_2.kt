/* Shrunk name of the stdlib's CoroutineContext. */
package dn

typealias k_2 = kotlin.coroutines.CoroutineContext
