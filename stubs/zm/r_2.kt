/* Stands for the stdlib's Triple. */
package zm

typealias r_2<A, B, C> = Triple<A, B, C>
