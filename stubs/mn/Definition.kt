/*
 * Koin's Definition as a function of the scope and the parameters. Koin's own
 * Definition is Kotlin's Function2 underneath, so this hands on to it.
 */
package mn

typealias Definition<S, P, T> = (S, P) -> T
