/* Stands for kotlin-reflect's scope utilities (D = listOfNonEmptyScopes). */
package qr

object a_2 {
    /** The scopes that are neither null nor the empty scope. */
    @JvmStatic
    fun D(scopes: Iterable<lp.n_2?>): List<lp.n_2> = scopes.filter { it != null && it !== lp.m_2.b }.map { it!! }
}
