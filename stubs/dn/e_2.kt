/* Stands for the stdlib's Continuation. */
package dn

typealias e_2 = kotlin.coroutines.Continuation<Any?>
