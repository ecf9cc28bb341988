/* Stands for a suspend block as compiled (receiver, continuation) -> result. */
package kq

typealias h_2 = (Any?, Any?) -> Any?
