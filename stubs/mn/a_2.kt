/* Stands for the stdlib's Function0. */
package mn

typealias a_2 = () -> Any?
