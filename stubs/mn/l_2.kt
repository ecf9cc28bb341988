/* Stands for the stdlib's Function1. */
package mn

typealias l_2 = (Any?) -> Any?
