/* Stands for the stdlib's CoroutineContext. */
package dn

typealias k_2 = kotlin.coroutines.CoroutineContext
