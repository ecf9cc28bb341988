/* Stands for the stdlib's Result (a = exceptionOrNull of a boxed result). */
package zm

object o_2 {
    @JvmStatic fun a(result: Any?): Throwable? = (result as? n_2)?.a
}
