/*
 * Names for Koin's Definition: a function of the scope and the parameters. Koin's own
 * Definition is Kotlin's Function2 underneath, so these hand on to it.
 */
package mn

typealias p_2<S, P, T> = (S, P) -> T

typealias Definition<S, P, T> = (S, P) -> T
